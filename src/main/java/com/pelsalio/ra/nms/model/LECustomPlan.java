package com.pelsalio.ra.nms.model;

/**
A custom dialing plan, by name.
@see LEPriCustomPlan
@see LEIntlCustomPlan
*/
public class LECustomPlan extends LEConfig
{
	public static final String PREFIXES = "61492";

	String m_name;

	public LECustomPlan(LEConnectionFacade facade, String name)
	{
		super(facade);
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	Makes the plan's prefix table.
	*/
	public void initialize()
	{
		getConfig(PREFIXES);
	}
}
