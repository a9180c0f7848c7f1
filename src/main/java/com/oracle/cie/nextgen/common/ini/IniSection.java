package com.oracle.cie.nextgen.common.ini;

import java.util.ArrayList;
import java.util.List;

/**
 * A [section] of an ini file: its pairs, comments and raw text in file order. Variable names
 * match without regard to case.
 */
public class IniSection
{
  private final String _name;
  /**
   * Holds IniPair objects, comments and IniRawText in file order, typed Object so all three can
   * interleave.
   */
  private final List<Object> _items = new ArrayList<Object>();

  IniSection(String name)
  {
    _name = name;
  }

  String getName()
  {
    return _name;
  }

  /**
   * Returns the live list, so a caller's changes change the section itself.
   */
  List<Object> getItems()
  {
    return _items;
  }

  /**
   * Gives the first pair whose name matches ignoring case, or null when none does.
   */
  public IniPair getPair(String name)
  {
    for (Object item : _items)
    {
      if (item instanceof IniPair && ((IniPair)item).getName().equalsIgnoreCase(name))
      {
        return (IniPair)item;
      }
    }
    return null;
  }

  /**
   * Adds a pair, comment or raw text at the end of the section.
   */
  public void addItem(Object item)
  {
    _items.add(item);
  }

  /**
   * Replaces the pair of the same name in place, or adds the pair at the end.
   */
  void put(IniPair pair)
  {
    // An existing pair is replaced at its own index, so the line order of the file is kept. Only
    // the first pair that matches is replaced.
    for (int i = 0; i < _items.size(); i++)
    {
      Object item = _items.get(i);
      if (item instanceof IniPair && ((IniPair)item).getName().equalsIgnoreCase(pair.getName()))
      {
        _items.set(i, pair);
        return;
      }
    }
    _items.add(pair);
  }
}
