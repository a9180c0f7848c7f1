package com.oracle.cie.gdr.services;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cpd.Rule;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Logger;

/**
 * Evaluates the rules of components. Arguments are substituted from the variables of the
 * service's namespace first. Evaluations: file-exists (arg1), variable-equals and
 * property-equals (arg1 name, arg2 value), and the jar versions jar-version-equals,
 * jar-version-min and jar-version-max (arg1 jar, arg2 version).
 */
public class RuleEvaluationService
{
  private static final Logger _log = Logger.getLogger(RuleEvaluationService.class.getName());

  /**
   * When a rule is evaluated.
   */
  public enum Mode
  {
    BUILD,
    RUNTIME
  }

  public static final String JAR_VERSION_PREFIX = "jar-version";

  /**
   * Keyed by namespace, with null as the key of the global service, which HashMap permits. Entries
   * are never removed, and all access goes through the synchronized getter.
   */
  private static final Map<String, RuleEvaluationService> _services = new HashMap<String, RuleEvaluationService>();

  private final String _namespace;

  private RuleEvaluationService(String namespace)
  {
    _namespace = namespace;
  }

  public static RuleEvaluationService getRuleEvaluationService()
  {
    return getRuleEvaluationService(null);
  }

  /**
   * One service per variable namespace; null is the global one.
   */
  public static synchronized RuleEvaluationService getRuleEvaluationService(String namespace)
  {
    RuleEvaluationService service = _services.get(namespace);
    if (service == null)
    {
      service = new RuleEvaluationService(namespace);
      _services.put(namespace, service);
    }
    return service;
  }

  public static boolean isJarVersionEval(String eval)
  {
    // Any eval with this prefix is a version check. evaluate reads only the suffix, so a name
    // ending in neither "-min" nor "-max" compares for equality.
    return eval != null && eval.startsWith(JAR_VERSION_PREFIX);
  }

  /**
   * The version in the jar's manifest: its Specification-Version when specification is set, else
   * its Implementation-Version. Null when the jar or the attribute is missing.
   */
  public static Version getJarVersion(File jar, boolean specification)
  {
    if (jar == null || !jar.isFile())
    {
      return null;
    }
    try (JarFile jf = new JarFile(jar))
    {
      Manifest manifest = jf.getManifest();
      if (manifest == null)
      {
        return null;
      }
      String v = manifest.getMainAttributes().getValue(specification ? Attributes.Name.SPECIFICATION_VERSION
          : Attributes.Name.IMPLEMENTATION_VERSION);
      return StringUtil.isNullOrEmpty(v, true) ? null : new Version(v);
    }
    catch (IOException e)
    {
      _log.fine("Unable to read the version of " + jar + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * True when every rule that applies in the mode holds; no rules always hold.
   */
  public boolean evaluateRules(List<Rule> rules, Mode mode)
  {
    if (rules != null)
    {
      for (Rule rule : rules)
      {
        String ruleMode = rule.getMode();
        // A rule with no mode applies in every mode. The comparison ignores case, so "build"
        // matches BUILD.
        if (ruleMode != null && !ruleMode.equalsIgnoreCase(mode.name()))
        {
          continue;
        }
        // A negated rule fails when its evaluation holds. The first failing rule returns at once,
        // so later rules are never evaluated and cannot throw.
        if (evaluate(rule) == rule.isNegate())
        {
          return false;
        }
      }
    }
    return true;
  }

  public boolean evaluate(Rule rule)
  {
    String eval = rule.getEval();
    // Both arguments are substituted before the eval is checked, so substitution also runs for an
    // unknown eval.
    String arg1 = substitute(rule.getArg1());
    String arg2 = substitute(rule.getArg2());
    if ("file-exists".equals(eval))
    {
      return arg1 != null && new File(arg1).exists();
    }
    if ("variable-equals".equals(eval))
    {
      return arg2 != null && arg2.equals(VariableResolverService.getVariableResolverService().get(_namespace, arg1));
    }
    if ("property-equals".equals(eval))
    {
      return arg2 != null && arg2.equals(System.getProperty(arg1));
    }
    if (isJarVersionEval(eval))
    {
      // Only the Implementation-Version is compared. A missing jar, manifest or attribute makes
      // every version rule false, max included.
      Version v = arg1 == null ? null : getJarVersion(new File(arg1), false);
      if (v == null || StringUtil.isNullOrEmpty(arg2, true))
      {
        return false;
      }
      int c = v.compareTo(new Version(arg2));
      // By the Comparable contract, c >= 0 means the jar version is at or above arg2.
      if (eval.endsWith("-min"))
      {
        return c >= 0;
      }
      if (eval.endsWith("-max"))
      {
        return c <= 0;
      }
      return c == 0;
    }
    // A null or unknown eval throws here, and the exception passes through evaluateRules.
    throw new IllegalArgumentException("Unknown rule evaluation: " + eval);
  }

  private String substitute(String value)
  {
    return value == null ? null : VariableResolverService.getVariableResolverService().substitute(_namespace, value);
  }
}
