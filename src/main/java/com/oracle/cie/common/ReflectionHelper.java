/*
 * Looks up classes by name and reaches their public methods, public constructors or declared
 * fields through reflection. Every entry point resolves the class through loadClass, so the choice
 * of loader is the same everywhere.
 */
package com.oracle.cie.common;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection shortcuts over classes named at run time, found through the thread's context class
 * loader unless a loader is given.
 */
public class ReflectionHelper
{
  private ReflectionHelper()
  {
  }

  public static Class<?> loadClass(String className) throws ClassNotFoundException
  {
    return loadClass(className, null);
  }

  public static Class<?> loadClass(String className, ClassLoader loader) throws ClassNotFoundException
  {
    // A null loader falls back to the thread's context loader, then to this class's loader; the
    // class is initialized, so its static initializers run on first load.
    ClassLoader cl = loader != null ? loader : Thread.currentThread().getContextClassLoader();
    return Class.forName(className, true, cl != null ? cl : ReflectionHelper.class.getClassLoader());
  }

  /**
   * Calls the method on the instance, or the static method when the instance is null.
   */
  public static Object process(String className, Object instance, String methodName, Class<?>[] types, Object[] args)
    throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
  {
    return process(className, instance, methodName, types, args, null);
  }

  public static Object process(String className, Object instance, String methodName, Class<?>[] types, Object[] args,
                               ClassLoader loader)
    throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
  {
    // When an instance is given, its runtime class is used and className is ignored; getMethod
    // finds public methods only, inherited ones included, and null types or args mean no
    // parameters.
    Class<?> cls = instance != null ? instance.getClass() : loadClass(className, loader);
    Method m = cls.getMethod(methodName, types == null ? new Class<?>[0] : types);
    return m.invoke(instance, args == null ? new Object[0] : args);
  }

  public static Object createObject(String className, Class<?>[] types, Object[] args, ClassLoader loader) throws Exception
  {
    // Only public constructors are found; an exception from the constructor itself arrives wrapped
    // in InvocationTargetException.
    Constructor<?> c = loadClass(className, loader).getConstructor(types == null ? new Class<?>[0] : types);
    return c.newInstance(args == null ? new Object[0] : args);
  }

  /**
   * The declared field, made accessible.
   */
  public static Field getDeclaredField(String className, String fieldName) throws Exception
  {
    // Always resolved through the context loader, and only fields declared by that class itself
    // are found, not inherited ones.
    Field f = loadClass(className).getDeclaredField(fieldName);
    f.setAccessible(true);
    return f;
  }
}
