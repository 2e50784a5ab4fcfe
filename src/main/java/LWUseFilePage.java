import com.pelsalio.ra.nms.model.LEPMFactory;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LETextField;
import com.pelsalio.ra.nms.ui.LEUiUtils;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.FileDialog;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.PropertyResourceBundle;

/**
 * Chooses what the wizard starts from: a new location, an existing configuration file whose
 * locations are saved as they are, or a template file whose words choose the pages asked and
 * whose location fills them in. Leaving the page loads the file's commands into the model and sets
 * CONNECTED "on", so the wizard adds the location, save and summary pages.
 */
public class LWUseFilePage extends LEWizardDataPage implements ActionListener
{
	public static final String NO_FILE = "You did not specify a file.";
	public static final String NO_LOCATION = "The file holds no location.";
	public static final String NO_TEMPLATE = "The file holds no \"#template\" line.";
	public static final String BROWSE = "Browse";

	private static final String INSTRUCTION_TAG = "USEFILE_INST";
	private static final String HELP_TAG = "Start";
	private static final String TITLE_TAG = "USEFILE_TITLE";
	private static final String IMAGE_TAG = "DEFAULT_IMAGE";

	Checkbox    m_new;
	Checkbox    m_file;
	Checkbox    m_template;
	LETextField m_path;
	Button      m_browse;

	public LWUseFilePage(LEWizardDataModel model)
	{
		super(model);
		setTitle(m_resource.getString(TITLE_TAG));
		setImage(m_resource.getString(IMAGE_TAG));
		setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
		setHelpTag(HELP_TAG);
	}

	PropertyResourceBundle m_resource = (PropertyResourceBundle) m_model
			.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

	public Panel createPanel()
	{
		super.createPanel();
		m_component = new Label("How do you want to start?");
		m_panel.add(m_component, m_gbc);
		m_gbc.gridy++;
		m_gbc.gridy++;
		CheckboxGroup group = new CheckboxGroup();
		m_new = new Checkbox("Create a new location", true, group);
		m_panel.add(m_new, m_gbc);
		m_gbc.gridy++;
		m_file = new Checkbox("Use an existing configuration file", false, group);
		m_panel.add(m_file, m_gbc);
		m_gbc.gridy++;
		m_template = new Checkbox("Use a template file", false, group);
		m_panel.add(m_template, m_gbc);
		m_gbc.gridy++;
		m_gbc.gridy++;
		m_path = new LETextField(40);
		m_path.setLimitLength(false);
		m_panel.add(m_path, m_gbc);
		m_browse = new Button(BROWSE);
		m_browse.addActionListener(this);
		m_panel.add(m_browse, m_gbc);
		return m_panel;
	}

	/**
	 * A file's lines go under COMMANDS; a template's "#template" lines give TEMPLATE_KEYS and turn
	 * USE_TEMPLATE on. A file that cannot be read, holds no location, or is taken as a template and
	 * holds no "#template" line keeps the wizard here. Each Next starts from what the choice sets.
	 */
	public boolean processPanelData()
	{
		m_problem = null;
		m_model.removeObject(LEPMWizardModel.COMMANDS);
		m_model.removeObject(LEPMWizardModel.TEMPLATE_KEYS);
		m_model.set(LWDataModel.USE_TEMPLATE, "off");
		if (!m_new.getState())
		{
			String path = m_path.getText().trim();
			if (path.equals(""))
			{
				m_problem = NO_FILE;
				return false;
			}
			LEVector lines;
			try
			{
				lines = LEPMFactory.ReadLines(path);
			}
			catch (IOException e)
			{
				m_problem = "Cannot read the file " + path + ".";
				return false;
			}
			LEVector commands = new LEVector();
			LEVector keys = new LEVector();
			for (int i = 0; i < lines.size(); i++)
			{
				String line = (String) lines.elementAt(i);
				if (line.startsWith(LEPMFactory.TEMPLATE_PREFIX))
					keys.addElement(line.substring(LEPMFactory.TEMPLATE_PREFIX.length()));
				else
					commands.addElement(line);
			}
			if (m_template.getState() && keys.size() == 0)
			{
				m_problem = NO_TEMPLATE;
				return false;
			}
			m_model.putObject(LEPMWizardModel.COMMANDS, commands);
			if (m_template.getState())
			{
				m_model.putObject(LEPMWizardModel.TEMPLATE_KEYS, keys);
				m_model.set(LWDataModel.USE_TEMPLATE, "on");
			}
			if (!((LWDataModel) m_model).getModelInfo())
			{
				m_problem = NO_LOCATION;
				return false;
			}
		}
		m_model.set(LEPMWizardModel.CONNECTED, "on");
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		FileDialog fd = new FileDialog(LEUiUtils.GetBaseFrame(), "Open Configuration", FileDialog.LOAD);
		fd.setVisible(true);
		if (fd.getFile() != null)
			m_path.setText(fd.getDirectory() + fd.getFile());
	}
}
