/*
 * Checks the wizard's Help button, the Cancel exit, and LEConfirmDialog's reply to its client. The
 * test class is itself the dialog's client: confirmAction records the pressed button's response
 * and cancelAction records "closed". Each dialog test reads m_answer after dispatching an event on
 * the AWT event thread. The standalone case runs LWStandaloneCancel in a child JVM with the same
 * class path and expects it to exit with status 0 within 30 seconds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelsalio.ra.nms.ui.LEConfirmClient;
import com.pelsalio.ra.nms.ui.LEConfirmDialog;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Help shows the current page's topic; Cancel ends the wizard, standalone or embedded,
 * and a confirm dialog answers its client.
 */
public class LWHelpAndExitTest implements LEConfirmClient
{
	String m_answer;

	public void confirmAction(String response, Object data)
	{
		m_answer = response;
	}

	public void cancelAction(Object data)
	{
		m_answer = "closed";
	}

	/**
	 * Returns the showing frame with the help title, or null. A hidden frame with that title does
	 * not count, which is why the test hides the first one before pressing help again.
	 */
	static Frame helpWindow()
	{
		for (Frame f : Frame.getFrames())
		{
			if (f.getTitle().equals("LocationWizard Help") && f.isShowing())
				return f;
		}
		return null;
	}

	@Test
	public void helpShowsThePageTopicAndNothingWithoutATag() throws Exception
	{
		WizardDriver w = new WizardDriver();
		w.toNamePage();
		w.press("help");
		Frame help = helpWindow();
		String text = WizardDriver.find(help, TextArea.class).get(0).getText();
		assertTrue(text, text.startsWith("The name identifies the location."));
		help.setVisible(false);

		// The page reached after defaultLocation has no help topic, so pressing help opens no
		// window.
		w.defaultLocation("site1");
		w.press("help");
		assertNull(helpWindow());

		w.press("cancel");
		// Cancel in an embedded run reports the wizard panel itself as what exited.
		assertSame(w.m_panel, w.m_exited);
	}

	@Test
	public void confirmDialogAnswersWithTheButtonOrClosed() throws Exception
	{
		String[] buttons = { LEConfirmDialog.YES, LEConfirmDialog.NO };
		LEConfirmDialog dialog = new LEConfirmDialog(null, this, "Overwrite?", buttons, null);
		Button no = WizardDriver.find(dialog, Button.class).get(1);
		// invokeAndWait returns only after the event is handled, so m_answer is already set when
		// it is checked.
		EventQueue.invokeAndWait(() -> no.dispatchEvent(
			new ActionEvent(no, ActionEvent.ACTION_PERFORMED, no.getActionCommand())));
		assertEquals(LEConfirmDialog.NO, m_answer);

		LEConfirmDialog closed = new LEConfirmDialog(null, this, "Overwrite?", buttons, null);
		EventQueue.invokeAndWait(() -> closed.dispatchEvent(
			new WindowEvent(closed, WindowEvent.WINDOW_CLOSING)));
		assertEquals("closed", m_answer);
	}

	@Test
	public void cancelEndsAStandaloneRun() throws Exception
	{
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
			"LWStandaloneCancel").inheritIO().start();
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}
}
