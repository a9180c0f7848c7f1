package com.oracle.cie.repository.resolver;

/**
 * Resolves versions of repository artifacts.
 */
public class RepositoryVersionResolver
{
}
