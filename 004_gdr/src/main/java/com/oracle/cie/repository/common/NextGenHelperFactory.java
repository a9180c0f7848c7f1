package com.oracle.cie.repository.common;

/**
 * Gives the repository helper.
 */
public class NextGenHelperFactory
{
}
