/*
 * Tests the LovePotential form by driving its own widgets. newForm builds the components by
 * reflection without going through init's site check. calculate fills the fields and fires
 * Calculate. waitForResult polls the result window until Okay turns on. The @After hook closes any
 * result window a test left open.
 */
import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import org.junit.After;
import org.junit.Test;

/**
 * Drives the form as a person would. The form is built behind the site check in init, by the
 * steps init calls after it.
 */
public class LovePotentialTest
{
	LovePotential	form;

	void newForm() throws Exception
	{
		form = new LovePotential();
		// Runs init's later steps in the same order, using setAccessible so they need not be
		// visible to the test.
		for (String step : new String[] {"initComponents", "addListeners", "layoutComponents"})
		{
			Method m = LovePotential.class.getDeclaredMethod(step);
			m.setAccessible(true);
			m.invoke(form);
		}
		// init never runs here, so tk is set by hand.
		form.tk = form.getToolkit();
	}

	// Fills the form and clicks Calculate; returns the result window it opened, or null
	LovePotFrame calculate(String name, String age, String sex)
	{
		form.nameTextField.setText(name);
		form.ageTextField.setText(age);
		form.birthChoice.select("Jan");
		form.sexChoice.select(sex);
		// dispatchEvent runs the button's listeners on this thread, so lf already holds the
		// outcome when it is read below.
		form.calcButton.dispatchEvent(
			new ActionEvent(form.calcButton, ActionEvent.ACTION_PERFORMED, "Calculate"));
		return form.lf;
	}

	// The status thread takes up to about 7 s before calculate enables Okay
	LovePotFrame waitForResult(LovePotFrame lf) throws InterruptedException
	{
		// 300 polls of 50 ms allow up to 15 s, about twice the status thread's time.
		for (int i = 0; i < 300 && !lf.okButton.isEnabled(); i++)
			Thread.sleep(50);
		assertTrue("Okay enabled", lf.okButton.isEnabled());
		return lf;
	}

	@After
	public void closeResult()
	{
		// lf stays null when no calculation ran or the input was rejected.
		if (form != null && form.lf != null)
			form.lf.close();
	}

	@Test
	public void calculateShowsTheScore() throws Exception
	{
		newForm();
		assertEquals(972, waitForResult(calculate("ab", "25", "Male")).total);
		assertEquals(1458, waitForResult(calculate("ab", "25", "Female")).total);
	}

	@Test
	public void inputErrorsOpenNoResultWindow() throws Exception
	{
		newForm();
		assertNull(calculate("ab", "", "Male"));
		assertNull(calculate("ab", "abc", "Male"));
		assertNull(calculate("", "25", "Male"));
	}

	@Test
	public void okayAndASecondCalculateCloseTheResultWindow() throws Exception
	{
		newForm();
		LovePotFrame first = waitForResult(calculate("ab", "25", "Male"));
		LovePotFrame second = waitForResult(calculate("ab", "25", "Male"));
		// The second Calculate disposes the first window before it opens a new one.
		assertFalse(first.isDisplayable());
		assertNotSame(first, second);
		assertTrue(second.isShowing());
		second.okButton.dispatchEvent(
			new ActionEvent(second.okButton, ActionEvent.ACTION_PERFORMED, "Okay"));
		assertFalse(second.isDisplayable());
	}

	@Test
	public void siteCheckLeavesTheFormEmptyElsewhere() throws Exception
	{
		final URL base = new File(".").toURI().toURL();
		LovePotential applet = new LovePotential();
		applet.setStub(new AppletStub()
		{
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return base; }
			public URL getCodeBase() { return base; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		applet.init();
		// No components means init returned before building the form.
		assertEquals(0, applet.getComponentCount());
	}
}
