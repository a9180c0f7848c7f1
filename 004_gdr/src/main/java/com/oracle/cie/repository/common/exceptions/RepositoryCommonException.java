package com.oracle.cie.repository.common.exceptions;

/**
 * Raised by the repository helpers.
 */
public class RepositoryCommonException
{
}
