package com.oracle.cie.common.util;

/**
 * Substitutes strings in files.
 */
public class StringsubsEngine
{
}
