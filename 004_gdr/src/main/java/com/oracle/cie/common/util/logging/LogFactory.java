package com.oracle.cie.common.util.logging;

/**
 * Sets up logging.
 */
public class LogFactory
{
}
