package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

/**
 * A condition on whether part of a component applies: an evaluation, its arguments, and when it
 * is evaluated (build, runtime, or both when unset).
 */
public class Rule extends AbstractDataHandlerWrapper
{
  public Rule(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * Creates a new rule element through ComponentHelper instead of wrapping an existing one.
   */
  public Rule()
  {
    this(ComponentHelper.getInstance().create("rule"));
  }

  public String getEval()
  {
    return getStringAttribute("eval");
  }

  public void setEval(String eval)
  {
    setAttribute("eval", eval);
  }

  public String getArg1()
  {
    return getStringAttribute("arg1");
  }

  public void setArg1(String arg1)
  {
    setAttribute("arg1", arg1);
  }

  public String getArg2()
  {
    return getStringAttribute("arg2");
  }

  public void setArg2(String arg2)
  {
    setAttribute("arg2", arg2);
  }

  /**
   * Returned as stored; a value other than build or runtime is not rejected here.
   */
  public String getMode()
  {
    return getStringAttribute("mode");
  }

  public boolean isNegate()
  {
    return getBooleanAttribute("negate");
  }
}
