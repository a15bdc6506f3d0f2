/*
 * Runs in the background for one LovePotFrame, growing a blue bar on its canvas from width 45 to
 * 200 in steps of 5 with a random pause of 0 to 199 ms per step, redrawing the outline and caption
 * each time, then calls the frame's calculate so results appear only after the bar fills.
 */
import java.awt.Color;
import java.awt.Graphics;

public class PotStatusThread extends Thread {

    LovePotFrame     lf;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 20;
    private static final int X = 40;
    private static final int Y = 30;
    int x;

	/**
	 * Constructor.
	 */
	public PotStatusThread(LovePotFrame lf)
	{
		this.lf = lf;
		x = X;
	}

	public void drawBar() {
        while (x < WIDTH) {
            x += 5;
            if (x > WIDTH) x = WIDTH;
            
            try {
                sleep((int)(Math.random() * 1000) % 200);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            Graphics lg = lf.getCanvas().getGraphics();
            drawNext(lg);
            lg.setColor(Color.black);
            lg.drawRect(X,Y,WIDTH,HEIGHT);
	    lg.drawString("Calculating, please wait...",X,Y-10);
            lg.dispose();
        }

    }

    public void drawNext(Graphics g) {
    	g.setColor(Color.blue);
    	g.fillRect(X,Y,x,HEIGHT);    
    }
    
    public void run() { 
		try {
			drawBar();
            // Make the frame call calculate
			lf.calculate();
		}
		catch (Exception e) {
			System.out.println("Thread Interrupted");
		}
    }
}
