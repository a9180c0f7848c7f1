/*
 * Decides whether a string matches one of four criteria stored as attributes on a wrapped data
 * handler: an exact name, a regular expression, a wildcard, or a path matcher with an optional
 * syntax. Attribute values are cached in fields when the object is built. Each setter updates the
 * field, its "set" flag and the attribute together. matches checks the criteria in a fixed
 * priority, uses only the first one that is set, and builds Wildcard objects lazily on first use.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.utils.Wildcard;

public class BaseSelection extends AbstractDataHandlerWrapper
{
  // Attribute values are cached in the fields below.

  protected BaseSelection(IDataHandler dataHandler)
  {
      super(dataHandler);
      // The initializers for _name and _nameSet have already run before this line, right after
      // super.
      _regex = getStringAttribute("regex");
      // A criterion is considered set only when StringUtil.isNullOrEmpty reports it as non-empty,
      // and matches consults only the flags.
      _regexSet = StringUtil.isNullOrEmpty(_regex, true) == false;
      _wildcard = getStringAttribute("wildcard");
      _wildcardSet = StringUtil.isNullOrEmpty(_wildcard, true) == false;
      _pathMatcher = getStringAttribute("path-matcher");
      _pathMatcherSet = StringUtil.isNullOrEmpty(_pathMatcher, true) == false;
      _pathMatcherSyntax = getStringAttribute("path-matcher-syntax");
  }


  public String getRegex()
  {
    return _regex;
  }

  public void setRegex(String regex)
  {
    _regex = regex;
    _regexSet = StringUtil.isNullOrEmpty(_regex, true) == false;
    setAttribute("regex", regex);
  }

  public String getWildcard()
  {
    return _wildcard;
  }

  public void setWildcard(String wildcard)
  {
    _wildcard = wildcard;
    _wildcardSet = StringUtil.isNullOrEmpty(_wildcard, true) == false;
    setAttribute("wildcard", wildcard);
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
    _nameSet = StringUtil.isNullOrEmpty(_name, true) == false;
    setAttribute("name", name);
  }

  public String getPathMatcher() {
    return _pathMatcher;
  }
  
  public void setPathMatcher(String pathMatcher) {
    _pathMatcher = pathMatcher;
    _pathMatcherSet = StringUtil.isNullOrEmpty(_pathMatcher, true) == false;
    setAttribute("path-matcher", pathMatcher);
  }
  
  public String getPathMatcherSyntax() {
    return _pathMatcherSyntax;
  }
  
  /**
   * The syntax has no flag of its own. It only qualifies the path matcher and never enables
   * matching by itself.
   */
  public void setPathMatcherSyntax(String pathMatcherSyntax) {
    _pathMatcherSyntax = pathMatcherSyntax;
    setAttribute("path-matcher-syntax", pathMatcherSyntax);
  }

  /**
   * The priority is name, then regex, then wildcard, then path matcher. With name "a.jar" and
   * regex ".*\.jar" both set, "b.jar" is rejected because only the name is checked. A null value,
   * or a selection with no criterion set, never matches.
   */
  public boolean matches(String value)
  {
    if (value == null)
    {
      return false;
    }
    if (_nameSet)
    {
      return value.equals(getName());
    }
    if (_regexSet)
    {
      // String.matches requires the whole value to match the trimmed pattern, not just a
      // substring.
      return value.matches(getRegex().trim());
    }
    if (_wildcardSet)
    {
      if (_wildcardObj == null)
      {
        // Built on first use and reused by later calls.
        _wildcardObj = new Wildcard(getWildcard());
      }
      return _wildcardObj.matches(value);
    }
    if (_pathMatcherSet)
    {
      if (_pathMatcherWildcard == null)
      {
        String pathMatcher = getPathMatcher();
        String pathMatcherSyntax = getPathMatcherSyntax();
        // A blank syntax passes null to Wildcard. A non-blank syntax must spell an enum constant
        // exactly, or valueOf throws IllegalArgumentException.
        Wildcard.PathMatcherSyntax pathMatcherSyntaxEnum = (! StringUtil.isNullOrEmpty(pathMatcherSyntax, true)) ? Wildcard.PathMatcherSyntax.valueOf(pathMatcherSyntax) : null;
        _pathMatcherWildcard = new Wildcard(pathMatcher, pathMatcherSyntaxEnum);
      }
      return _pathMatcherWildcard.matches(value);
    }
    return false;
  }

  
  @Override
  public int hashCode()
  {
    String name = getName();
    String wildcard = getWildcard();
    String regex = getRegex();
    String pathMatcher = getPathMatcher();
    String pathMatcherSyntax = getPathMatcherSyntax();

    // Hashes the same five fields that equals compares, in a fixed order with multiplier 31.
    int result = (regex != null ? regex.hashCode() : 0);
    result = 31 * result + (wildcard != null ? wildcard.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (pathMatcher != null ? pathMatcher.hashCode() : 0);
    result = 31 * result + (pathMatcherSyntax != null ? pathMatcherSyntax.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // Continues only when o's class is this object's class or one of its superclasses.
    if (o == null || !o.getClass().isAssignableFrom(this.getClass()))
    {
      return false;
    }

    BaseSelection baseSelect = (BaseSelection)o;

    String name = getName();
    String theirName = baseSelect.getName();
    String wildcard = getWildcard();
    String theirWildcard = baseSelect.getWildcard();
    String regex = getRegex();
    String theirRegex = baseSelect.getRegex();
    String pathMatcher = getPathMatcher();
    String theirPathMatcher = baseSelect.getPathMatcher();
    String pathMatcherSyntax = getPathMatcherSyntax();
    String theirPathMatcherSyntax = baseSelect.getPathMatcherSyntax();

    // Each field must match exactly, with null equal only to null, so two selections with all
    // fields null are equal. This keeps equals consistent with hashCode.
    if (name == null ? theirName != null : !(name.equals(theirName)))
    {
      return false;
    }
    if (wildcard == null ? theirWildcard != null : !(wildcard.equals(theirWildcard)))
    {
      return false;
    }
    if (regex == null ? theirRegex != null : !(regex.equals(theirRegex)))
    {
      return false;
    }
    if (pathMatcher == null ? theirPathMatcher != null : !(pathMatcher.equals(theirPathMatcher)))
    {
      return false;
    }
    if (pathMatcherSyntax == null ? theirPathMatcherSyntax != null : !(pathMatcherSyntax.equals(theirPathMatcherSyntax)))
    {
      return false;
    }
    return true;
  }

  /**
   * Instance initializers run just after super(dataHandler) and before the constructor body, so
   * the handler is ready here. _nameSet below depends on this line appearing earlier in the text.
   */
  protected String _name = getStringAttribute("name");
  protected String _regex;
  protected String _wildcard;
  protected String _pathMatcher;
  protected String _pathMatcherSyntax;
  protected boolean _nameSet = StringUtil.isNullOrEmpty(_name, true) == false;
  protected boolean _regexSet;
  protected boolean _wildcardSet;
  protected boolean _pathMatcherSet;
  protected Wildcard _wildcardObj;
  protected Wildcard _pathMatcherWildcard;
}
