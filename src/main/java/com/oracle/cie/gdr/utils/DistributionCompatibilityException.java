/*
 * Exception that keeps the current distribution target together with, for each other target, the
 * feature pairs it conflicts with. Its message, built once in the constructor by
 * getIncompatibleMessage, lists every pair.
 */
package com.oracle.cie.gdr.utils;

import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.FeatureCompatibility;

import java.util.Collection;
import java.util.Map;

public class DistributionCompatibilityException extends GdrException
{
	private DistributionTarget _currentDist;
	private Map<DistributionTarget, Collection<FeatureCompatibility>> _incompatible;
	
	public DistributionCompatibilityException(
			DistributionTarget currentDist,
			Map<DistributionTarget, Collection<FeatureCompatibility>> incompatible)
	{
		super(getIncompatibleMessage(currentDist, incompatible));
		_currentDist = currentDist;
		_incompatible = incompatible;
	}

	public DistributionTarget getDistributionTarget()
	{
		return _currentDist;
	}
	
	public Map<DistributionTarget, Collection<FeatureCompatibility>> getIncompatibleDistributions()
	{
		return _incompatible;
	}
	
	/**
	 * Appends one line per conflicting pair after a heading, e.g. "\n<target> [src->dest]". An
	 * empty map leaves only the heading, and a null target or map throws NullPointerException.
	 */
	public static String getIncompatibleMessage(
			DistributionTarget currentDist,
			Map<DistributionTarget, Collection<FeatureCompatibility>> incompatible)
	{
		StringBuilder message = new StringBuilder();
		
		message.append("The distribution ").append(currentDist.getDistribution());
		message.append(" contains incompatible features with the following:");
		for (DistributionTarget target : incompatible.keySet())
		{
			for (FeatureCompatibility fc : incompatible.get(target))
			{
				message.append("\n")
				.append(target)
				.append(" [")
				.append(fc.getSrcFeature())
				.append("->")
				.append(fc.getDestFeature())
				.append("]");
			}
		}
		
		return message.toString();
	}
}
