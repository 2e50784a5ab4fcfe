import com.pelsalio.ra.nms.amf.LEAMManager_RI;
import com.pelsalio.ra.nms.amf.LEAMRouter_RI;
import com.pelsalio.ra.nms.backend.LECmdFailedFactory;
import com.pelsalio.ra.nms.backend.LEConnectionManager;
import com.pelsalio.ra.nms.backend.LEStatusFactory;
import com.pelsalio.ra.nms.model.LELocation;
import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.pmwizard.LEAdmin_Page;
import com.pelsalio.ra.nms.pmwizard.LEPMConnectAction;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.pmwizard.LEWizMainPanel;
import com.pelsalio.ra.nms.ui.LEColor;
import com.pelsalio.ra.nms.ui.LEConfirmClient;
import com.pelsalio.ra.nms.ui.LEConfirmDialog;
import com.pelsalio.ra.nms.ui.LEErrorDialog;
import com.pelsalio.ra.nms.ui.LEFont;
import com.pelsalio.ra.nms.ui.LELEDs;
import com.pelsalio.ra.nms.ui.LEMultiLineLabel;
import com.pelsalio.ra.nms.ui.LEUiUtils;
import com.pelsalio.ra.nms.util.LEAppObserver;
import com.pelsalio.ra.nms.util.LEResource;
import com.pelsalio.ra.nms.util.LEStatusManager;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import oracle.help.Book;
import oracle.help.Help;

/**
 * Main window of the location wizard, run either on its own or from inside another application.
 */
public class LWPanel extends LEWizMainPanel
    implements LEWizardActionClient, LEConfirmClient, ActionListener
{
    /**
     * Location of the resource bundle
     */

    private final static String RESOURCE_LOCATION = 
	"resources/LocationWizard/locwizard";
    /**
     * The list of objects that want to know the new location
     */

    LEVector                   m_listeners = new LEVector();

    /**
     * The object to notify when we exit
     */

    LEAppObserver              m_observer;
	
    // Handles for help
    protected      Help  m_Ohelp;
    protected      Book  m_book;

    // 
    // These are additional fields needed for Loc Wiz
    //

    /**
     * A placeholder for a message we need to display on the card
     */
	
    Label[]      m_configMsg ;
	
    /**
     * If we are run as a stand alone app, this is set to true. If we are run from 
     * inside another app, it is set to false
     */

    boolean         m_standalone;

    /**
     * default constructor
     */
    public LWPanel()
    {
	// A null observer makes the wizard standalone, so exit() ends the whole process.
	this(null);
    }
    /**
     * create a window to add/create a Location
     */

    public LWPanel(LEAppObserver observer)
    {
	super();
	// Called before initialize() so the default font is set before any page or panel is built.
	addNotify();

	if (observer != null)
	{
	    m_observer = observer;
	    m_standalone = false;
	}
	else
	{
	    m_observer = null;
	    m_standalone = true;
	}

	if (m_standalone)
	{
	    // Only a standalone wizard becomes the base frame that the connect error dialog in
	    // actionDone is attached to.
	    LEUiUtils.SetBaseFrame(this);
	}
	
	LELEDs.Initialize();	

	initialize(new LWDataModel());

	setVisible(true);
    }

    public void addNotify()
    {
        super.addNotify();
        LEFont.setDefaultFont(new Font("SanSerif",Font.PLAIN,12));
    }
	
    /**
     * Return the new location
     */

    public LELocation getNewLocation()
    {
	return (LELocation) m_model.getObject(LWDataModel.LOCATION_REF);
    }
	
    public LEPortMaster getPortMaster()
    {
	return (LEPortMaster) m_model.getObject(LEPMWizardModel.PORTMASTER);
    }

    /**
     * Listen to button clicks 
     */

    public void actionPerformed(ActionEvent e)
    {
	if (e.getActionCommand().equals("config"))
	{
	    // Save the current page first so setupConfiguration sees the latest values, then queue the
	    // actions and start them, in that order.
	    m_currentPage.processPanelData();

	    setupConfiguration();

	    ((LWActionIterator) m_actionIterator).addActions();

	    m_actionIterator.startActions();
	}
	else
	{
	    super.actionPerformed(e);		
	}
    }
    /**
     * Called by an action as it starts
     */

    public void actionStart(Object source, String message)
    {
    }
    /**
     * Called by an action to report its status
     */

    public void updateStatus(Object source, String message, int value)
    {
	// Progress from the connect action is not shown in the status manager.
	if (! (source instanceof LEPMConnectAction))
	{
            ((LEStatusManager) m_model.getObject(LEPMWizardModel.STATUS_MANAGER)).setStatus(
                message, value);
	}
    }
    /**
     * Called by an action when it is complete
     */

    public void actionDone(Object source, String message, int status)
    {
	if (source instanceof LEPMConnectAction)
	{
	    // For the connect action, 0 moves on, -3 shows nothing and any other status shows an error
	    // and stays on the page.
	    if (status == 0)
	    {
		triggerNextPage();
	    }
	    else if (status == -3)
	    {
	    }
	    else 
	    {
		new LEErrorDialog(LEUiUtils.GetBaseFrame(), message);
	    }
	}
	else if (source instanceof LWCheckFileAction)
	{
	    // A failed file check leaves the wizard on the current page without a message.
	    if (status == 0)
	    {
		triggerNextPage();
	    }
	}
	else if (status == 0)
	{
	    String final_msg = new String("The wizard is finished"); 
	    ((LEStatusManager) m_model.getObject(LEPMWizardModel.STATUS_MANAGER)).setStatus(
		message + "\n", 101);

	    String [] buttons = new String[1];
	    buttons[0] = LEConfirmDialog.OK;

	    LEConfirmDialog dialog =
		new LEConfirmDialog(this, this, final_msg, buttons, null);

	    dialog.setVisible(true);

	    m_cancel.setLabel("Finished");
	}
	else if (status == -1)
	{
	    String [] buttons = new String[2];
	    buttons[0] = "Retry";
	    buttons[1] = LEConfirmDialog.CANCEL;

	    LEMultiLineLabel ml_label = new LEMultiLineLabel(message);
	    ml_label.setMinWidth(400);
	    ml_label.setBorder(10);

	    LEConfirmDialog dialog =
		new LEConfirmDialog(this, this, ml_label, buttons, null);

	    dialog.setVisible(true);
	}
	else
	{
	    String [] buttons = new String[1];
	    buttons[0] = LEConfirmDialog.OK;

	    LEMultiLineLabel ml_label = new LEMultiLineLabel(message);
	    ml_label.setMinWidth(400);
	    ml_label.setBorder(10);

	    LEConfirmDialog dialog =
		new LEConfirmDialog(this, this, ml_label, buttons, null);

	    dialog.setVisible(true);
	}
    }
    /**
     * Handle confirmation dialog responses
     */

    public void confirmAction(String response, Object source)
    {
	// Retry clears the queued actions and rebuilds the data frame so the configuration can run
	// again. On the last page while connected, Config is re-enabled. Every response except Save
	// closes the wizard.
	if (response.equals("Retry"))
	{
	    removeAll();
	    m_actionIterator.removeAllActions();

	    createDataFrame();

	    if (m_wizardIterator.atEnd())
	    {
		if (m_model.get(LEPMWizardModel.CONNECTED).equals("on"))
		{
                	m_next.setEnabled(false);
			m_config.setEnabled(true);
		}
	    }

            invalidate();
            validate();
	    setVisible(true);
	}
	else if (response.equals("Save"))
	{
	    // nothing to do
	}
	else if (response.equals(LEConfirmDialog.NO))
	{
	    exit();
	}
	else if (response.equals(LEConfirmDialog.OK))
	{
	    exit();
	}
	else
	{
	    exit();
	}
    }
    /**
     * Handle cancel dialog
     */

    public void cancelAction(Object source)
    {
	exit();
    }

    /**
     * initialize the main panel and all its components
     */

    protected void initialize(LEWizardDataModel model)
    {
	// The model is set first because every later step stores its managers in it.
	m_model = model;
		
	setBackground(LEColor.getBackground());

	addWindowListener(this);

	//
	// Load the resource bundle
	//
	PropertyResourceBundle lw_resource =  (PropertyResourceBundle)
	    ResourceBundle.getBundle(RESOURCE_LOCATION);
	if (lw_resource != null)
	{
	    // The bundle must be in the model before any page is constructed, because each page reads
	    // it from a field initializer.
	    m_model.putObject(LEPMWizardModel.RESOURCE_BUNDLE, lw_resource);
	}

	// set up the managers and store them in the model
		
	m_amm = LEAMManager_RI.Initialize();
	LECmdFailedFactory.Register();
	LEStatusFactory.Register();

	m_cm = LEConnectionManager.Initialize();
	m_router = LEAMRouter_RI.GetAMRouter();
	m_model.putObject(LEPMWizardModel.CONNECTION_MGR, m_cm);
	m_model.putObject(LEPMWizardModel.AM_MGR, m_amm);
	m_model.putObject(LEPMWizardModel.AM_ROUTER, m_router);

	m_wizardIterator = new LWDataIterator(m_model);
	m_actionIterator = new LWActionIterator(m_model, this);

	LEStatusManager status_mgr = new LEStatusManager();
	m_model.putObject(LEPMWizardModel.STATUS_MANAGER, status_mgr);
	// Starts as "off"; gotoNextPage and confirmAction only add pages or enable Config once it
	// reads "on".
	m_model.set(LEPMWizardModel.CONNECTED, "off");

	Image icon = LEResource.GetImage("lucent_32.gif");
	// instanceof is also false for null, so a missing icon is simply skipped.
	if (icon instanceof Image)
	{
	    setIconImage(icon);
	}

	// If the bundle were missing, getBundle would already have thrown, so lw_resource is used here
	// without a check.
	setTitle(lw_resource.getString("APPLICATION_NAME"));
	m_cardlayout = new CardLayout();
	m_currentPanel = new Panel(m_cardlayout);
	m_wizardPanels = new Hashtable<>();

	// create the frame for holding data

	m_currentPage = m_wizardIterator.firstPage();

	Dimension scrnsize = Toolkit.getDefaultToolkit().getScreenSize();
	m_screenWidth = scrnsize.width;
	m_screenHeight = scrnsize.height;

	createDataFrame();
  
	// create handles for help

	m_book = Help.createBook(
                  LocationWizard.class,
			".",
			"LocationHelp",
			"LocationWizard Help");
	m_Ohelp = new Help();
	if (m_book != null)
	{
	    m_Ohelp.addBook(m_book);
	}
    }

    /**
     * Called when Next button pushed
     */

    protected void nextPage()
    {
	// An invalid page shows its problem and the wizard stays where it is.
	if (!m_currentPage.processPanelData())
	{
	    new LEErrorDialog(this, 
			      m_currentPage.describePanelProblem());
	    return;
	}

	// If this is the Connect page, trigger the background
	// connect action.

	if (m_currentPage instanceof LEAdmin_Page)
	{
	    // Connect in the background only when no port master is known yet; actionDone moves on
	    // when it succeeds. With a port master already present, the wizard moves on directly.
	    if (m_model.getObject(LEPMWizardModel.PORTMASTER) == null)
	    {
		LEPMConnectAction action =
		    new LEPMConnectAction(m_model, this);

		action.start();

		return;
	    }
	}
	//
	// If we are on the Store File page, go out to see if we can 
	// write to the file
	//
	else if (m_currentPage instanceof LWSaveFilePage)
	{
	    // The save-file page always waits for the background check; actionDone moves on only when
	    // it returns 0.
	    LWCheckFileAction check_file_action =
		new LWCheckFileAction(m_model, this);

	    check_file_action.start();

	    return;
	}
	//
	// Otherwise move on to the next page
	//
	triggerNextPage();
    }
	/**
	 * Override the gotoNextPage so that we get the complete list of 
	 * pages
	 */

	protected void gotoNextPage()
	{
	    // Once connected, a one-page iterator gets the remaining pages from the template keys. The
	    // size check keeps them from being added a second time.
	    if (  m_model.get(LEPMWizardModel.CONNECTED).equals("on") &&
	        (m_wizardIterator.size() == 1) )
	    {
		((LWDataIterator) m_wizardIterator).addDataPagers((LEVector)
		    m_model.getObject(LEPMWizardModel.TEMPLATE_KEYS));
	    }

	    if (!m_wizardIterator.atEnd())
	    {
	    	m_currentPage = m_wizardIterator.nextPage();
	    	String page_tag = m_currentPage.getTitle();
	    	m_panelTitle.setTitle(page_tag);
	    	m_previous.setEnabled(true);
	    	Panel panel = m_currentPage.getPanel();

	    	// Cards are keyed by page title, so two pages with the same title would replace each
	    	// other's panel.
	    	Panel existing_panel = m_wizardPanels.get(page_tag);

	            setInstructions(m_currentPage.getInstructions());

	    	if (existing_panel == null)
	    	{
	        	m_wizardPanels.put(page_tag, panel);
	        	m_currentPanel.add(page_tag, panel);
	    	}
	    	else if (existing_panel != panel)
	    	{
	        	m_wizardPanels.remove(page_tag);
	        	m_wizardPanels.put(page_tag, panel);
	        	m_currentPanel.remove(existing_panel);
	        	m_currentPanel.add(page_tag, panel);
	    	}

	    	m_cardlayout.show(m_currentPanel, page_tag);
	        invalidate();
	        validate();
        	repaint();
	    }

	    // On the last page while connected, Next is disabled and Config becomes the only way
	    // forward.
	    if (m_wizardIterator.atEnd())
	    {
		if (m_model.get(LEPMWizardModel.CONNECTED).equals("on"))
		{
                	m_next.setEnabled(false);
			m_config.setEnabled(true);
		}
	    }
	}


    /**
     * Called when window closed
     */

    protected void exit()
    {		
	// The flag makes exit run only once, even if both a dialog and the window close call it.
	if (!m_exit)
	{
	    m_exit = true;
			
	    if (m_standalone)
	    {
		// A standalone wizard ends the JVM here, so the lines below only run when it is embedded.
		System.exit(0);
	    }
	    else if (m_observer != null)
	    {
		m_observer.update(this, null);
	    }

	    setVisible(false);
	    dispose();
	}
    }

    /**
     * Show the pertinent help documentation
     */
    protected void showHelp()
    {
        String help_tag = m_currentPage.getHelpTag();
        // An empty help tag means the page has no help topic.
        if (m_Ohelp != null && m_book != null && !help_tag.equals(""))
        {
          m_Ohelp.showTopic(m_book, help_tag);
        }
    }
}
