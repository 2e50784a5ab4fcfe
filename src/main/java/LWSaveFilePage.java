/*
 * Collects the path of the file the wizard saves to. createPanel fills a text field with the
 * user's application directory joined to the model's BACKUP_FILE name, and a Browse button opens a
 * save dialog that rewrites that field. processPanelData splits the final text at the last
 * separator and stores the two halves as BACKUP_DIR and BACKUP_FILE. The model is changed only
 * there, so browsing alone never updates it.
 */
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.ui.LEUiUtils;
import com.pelsalio.ra.nms.util.LEAppInfo;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.PropertyResourceBundle;

public class LWSaveFilePage extends LEWizardDataPage
                              implements ActionListener{

    public static final String NO_FILE = "You did not specify a save file.";
    public static final String CANNOT_CREATE = "Cannot create the save file.";
    public static final String BROWSE = "Browse";

    private static final String INSTRUCTION_TAG = "FILE_INST";
    private static final String HELP_TAG = "Save_File";
    private static final String TITLE_TAG = "FILE_TITLE";
    private static final String IMAGE_TAG = "DEFAULT_IMAGE";

        Frame m_topFrame;
	Checkbox m_backup;
	Label m_loclabel;
	LETextField m_location;
	Button m_browse;

  public LWSaveFilePage(LEWizardDataModel model) {

	super(model);

        m_topFrame = LEUiUtils.GetBaseFrame();

	// The m_resource initializer runs after super(model) returns and before this statement, so the
	// bundle is already read from the model when the title, image and instructions are looked up.
	setTitle(m_resource.getString(TITLE_TAG));
	setImage(m_resource.getString(IMAGE_TAG));
	setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
	setHelpTag(HELP_TAG);

  }

  // Resource bundle held by the model
  PropertyResourceBundle m_resource =
        (PropertyResourceBundle)m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

    public Panel createPanel(){

       super.createPanel();
       
       m_loclabel = new Label("Specify the save file:");
       m_panel.add(m_loclabel, m_gbc);
       // Advancing gridy twice leaves an empty row between the label and the text field.
       m_gbc.gridy++;
       m_gbc.gridy++;
       m_location = new LETextField(50);
       // Turns off the field's length limit so a long full path fits.
       m_location.setLimitLength(false);
       String dir = LEAppInfo.getUserAppDir();
       String backup_file = m_model.get(LEPMWizardModel.BACKUP_FILE);
       // The text is the full path, which processPanelData later splits back into directory and
       // file name.
       m_location.setText(LEAppInfo.createFullPath(dir, backup_file));
       m_panel.add(m_location, m_gbc);
       // Browse
       m_gbc.insets.right = 0;
       // Zero side insets are written into the shared m_gbc, so they stay in effect for anything
       // added with it afterwards.
       m_gbc.insets.left = 0;
       m_browse = new Button(BROWSE);
       m_browse.setActionCommand(BROWSE);
       // actionPerformed matches on the BROWSE command string set just above.
       m_browse.addActionListener(this);
       m_panel.add(m_browse, m_gbc);

       return m_panel;

    } // createPanel()


    public boolean processPanelData(){

        // Clears any earlier error so that a pass reports only problems found now.
        m_problem = null;

	// Save file destination
	String backup_filename = m_location.getText();
	// Check that both a directory and a file name were given
	int index = backup_filename.lastIndexOf(System.getProperty("file.separator"));
	// With no separator, for example "cfg.txt", there is no directory part, so the entry is
	// rejected.
	if (index < 0) {
	    m_problem = NO_FILE;
	    return false;
	}
	String file = backup_filename.substring(index + 1);
	String dir  = backup_filename.substring(0, index);
	// "/cfg.txt" gives an empty dir and "/home/u/" gives an empty file; both are rejected, while
	// "/home/u/cfg.txt" gives dir "/home/u" and file "cfg.txt".
	if (file.equals("") || dir.equals("")) {
	    m_problem = NO_FILE;
	    return false;
	}
	// Save new info to model
	m_model.set(LEPMWizardModel.BACKUP_DIR, dir);
	m_model.set(LEPMWizardModel.BACKUP_FILE, file);

	return true;

    }

    public void actionPerformed(ActionEvent evt){

        if(evt.getActionCommand().equals(BROWSE)){
            browse();
        }

    }

    private void browse() {

      String backup_filename = m_location.getText();
      int index = backup_filename.lastIndexOf(System.getProperty("file.separator"));
      // When there is no separator, index is -1, so the file becomes the whole text and Math.max
      // keeps the directory substring at "" instead of failing on a negative end index.
      String file = backup_filename.substring(index + 1);
      String dir  = backup_filename.substring(0, Math.max(index, 0));
      FileDialog fd = new FileDialog(m_topFrame,
                            "Save Configuration", FileDialog.SAVE);
      fd.setDirectory(dir);
      fd.setFile(file);
      fd.show();
      dir = fd.getDirectory();
      // getFile returns null when the dialog is cancelled, and the field then keeps its old text.
      file = fd.getFile();
      if( file != null) {
        backup_filename = LEAppInfo.createFullPath(dir, file);
        m_location.setText(backup_filename);
      }
    }

} // LWSaveFilePage

// End of file.
