package com.oracle.cie.common.xml.stringsubs;

/**
 * A string substitution definition as the engine reads it.
 */
public class StringsubsDefinition
{
}
