// AppletHost: a plain stand-in for the web browser that hosts the applet, doing the host's part
// and no more. It hands the real LovePotential a stub whose document base and code base are the
// place its classes were loaded from, puts it in a window, and calls init and start. Run it with
// the single-file source launcher: java -cp target/classes stubs/AppletHost.java
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

public class AppletHost implements AppletStub
{
	URL		base;

	AppletHost(URL base)
	{
		this.base = base;
	}

	public static void main(String[] args)
	{
		LovePotential applet = new LovePotential();
		// A file URL, so the applet's own site check leaves the form empty
		applet.setStub(new AppletHost(
			LovePotential.class.getProtectionDomain().getCodeSource().getLocation()));

		Frame frame = new Frame("LovePotential");
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent we)
			{
				System.exit(0);
			}
		});
		frame.add("Center", applet);
		frame.setSize(320, 240);
		applet.init();
		applet.start();
		frame.setVisible(true);
	}

	public boolean isActive()
	{
		return true;
	}

	public URL getDocumentBase()
	{
		return base;
	}

	public URL getCodeBase()
	{
		return base;
	}

	public String getParameter(String name)
	{
		return null;
	}

	public AppletContext getAppletContext()
	{
		return null;
	}

	public void appletResize(int width, int height)
	{
	}
}
