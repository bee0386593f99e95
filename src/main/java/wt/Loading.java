package wt;

import com.tormerex.td.GameView;

//读盘线程
public class Loading extends Thread {

	/**
	 * Static flag, but the lock is the thread instance, so setRun must be called on the running
	 * Loading object.
	 */
	public static boolean isLoading = true;
	//设置不断重画
	public void setRun()
	{
		isLoading = true;
		synchronized(this)
		{
			notifyAll(); //唤醒线程
		}		
	}
	//重载
	@Override
	public void run()
	{
		synchronized(this) //同步
		{
			while(true) //永远执行
			{
				System.out.println("isLoading:"+isLoading);
				if(!isLoading)
				{
				   try
				   {
					   // wait() releases the monitor so that setRun can enter and notify. An
					   // interrupt only prints and the loop goes on.
					   wait();
				   }
				   catch(InterruptedException e)
				   {
					   e.printStackTrace();
				   }
				}
				if(GameView.thread != null)
					GameView.thread.rePaint();
				try
				{
					// Repaints about every 20 ms while loading is on; the wait lets setRun in.
					wait(20);
				}
				catch(InterruptedException e)
				{

				}
			}
		}
	}
}
