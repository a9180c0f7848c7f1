package com.oracle.cie.common;

/**
 * Reflection shortcuts.
 */
public class ReflectionHelper
{
}
