/*
 * Answers page queries with fixed results. Each lookup by name or type returns null, every flag is
 * false, and the page type is always the one string SUMMARY|PROGRESS, whatever page is asked
 * about.
 */
package oracle.as.install.engine.datamodel;

import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataConstant;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.input.config.pagedata.relation.Relationship;

public class PageContext
{
	public PageContext()
	{
	}

	public PageDataItem getPageDataItemByName(final String name)
	{
		return null;
	}

	public PageDataConstant getPageDataConstantByName(final String name)
	{
		return null;
	}

	public PageDataVariable getPageDataVariableByName(final String name)
	{
		return null;
	}

	public Relationship[] getRelationshipByType(final String type)
	{
		return null;
	}

	public String getPageType()
	{
		return "SUMMARY|PROGRESS";
	}

	public boolean isPopup()
	{
		return false;
	}

	public boolean isStartPage()
	{
		return false;
	}

	public boolean hasMultipleNextPages()
	{
		return false;
	}

	public String getPageRenderingClass()
	{
		// Returns an empty string, not null.
		return "";
	}

	public NextPage [] getNextPages()
	{
		// Returns null rather than an empty array, so callers must check before iterating.
		return null;
	}
}
