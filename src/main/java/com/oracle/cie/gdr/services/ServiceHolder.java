/*
 * Bundles the platform, locale and rule-evaluation services for one scope, each taken from its
 * service's static factory. The variable resolver is never held; it is always fetched through the
 * no-argument factory, and each repository-service request wraps it in a new RepositoryService. A
 * child holder shares its parent's platform and locale services but gets a rule service for its
 * namespace.
 */
package com.oracle.cie.gdr.services;

import java.util.Map;
import java.util.Set;

public class ServiceHolder
{
  private PlatformService _platformService;
  private LocaleService _localeService;
  private RuleEvaluationService _ruleEvaluationService;
  
  public ServiceHolder(){
    
  }
  
  public ServiceHolder(Set<Integer> platforms, Set<String> locales, Map<String,String> variableMap){
    setPlatformService(PlatformService.getPlatformService(platforms));
    setLocaleService(LocaleService.getLocaleService(locales));
    // The result is discarded; this holder later obtains the variable resolver through the
    // no-argument factory call.
    VariableResolverService.getVariableResolverService(variableMap);
    _ruleEvaluationService = RuleEvaluationService.getRuleEvaluationService();
  }
  
  /**
   * The parent must be non-null; its getters may create default services, and the child copies
   * those.
   */
  public ServiceHolder(ServiceHolder parent, String namespace){
    _platformService = parent.getPlatformService();
    _localeService = parent.getLocaleService();
    _ruleEvaluationService = RuleEvaluationService.getRuleEvaluationService(namespace);
  }

  public PlatformService getPlatformService()
  {
    // Falls back to the factory default when none was given, for example after the no-argument
    // constructor.
    if(_platformService == null){
      _platformService = PlatformService.getPlatformService();
    }
    return _platformService;
  }

  public void setPlatformService(PlatformService platformService)
  {
    this._platformService = platformService;
  }

  public LocaleService getLocaleService()
  {
    if(_localeService == null){
      _localeService = LocaleService.getLocaleService();
    }
    return _localeService;
  }

  public void setLocaleService(LocaleService localeService)
  {
    this._localeService = localeService;
  }
  
  /**
   * Unlike the other getters, no default is created, so this returns null after the no-argument
   * constructor.
   */
  public RuleEvaluationService getRuleEvaluationService(){
    return _ruleEvaluationService;
  }
  
  public VariableResolverService getVariableResolverService(){
    return VariableResolverService.getVariableResolverService();
  }
  
  public RepositoryService getRepositoryService(){
    // A new instance on each call, so its consumed-artifact list starts empty, while repositories
    // and the resolver stay shared through static fields.
    return new RepositoryService(getVariableResolverService());
  }
}
