package com.vivo.unionsdk.open;

/** Stand-in for the vendor SDK's exit callback: the player's answer to the exit dialog. */
public interface VivoExitCallback {
	void onExitCancel();

	void onExitConfirm();
}
