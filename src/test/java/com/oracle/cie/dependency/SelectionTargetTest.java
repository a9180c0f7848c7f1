/*
 * Drives the abstract selection engine through a small in-memory subclass that answers its lookups
 * by item name and version. Items carry dependency documents parsed from XML strings. The shared
 * fixture has two versions of lib, two databases, a legacy item, and an app that requires lib and
 * one of the two databases and conflicts with legacy. Each test calls selectWithPrerequisites,
 * resolveVertex or unselectWithDependents, then inspects getOrderedSelection or isSelected. It
 * checks both the calls that throw and the ones that apply the change, and that the selection
 * stays as it was after the failures it checks.
 */
package com.oracle.cie.dependency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.dependency.dao.Dependency;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.graph.DirectedGraph;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The selection rules over a small set of items: prerequisites, or conditions, conflicts,
 * unresolved references and dependents.
 */
public class SelectionTargetTest
{
  /**
   * Items have no equals or hashCode of their own, so they are told apart by identity. toString
   * gives name:version, which the conflict assertion compares as text.
   */
  static class Item implements DependencyHolder
  {
    final String _name;
    final String _version;
    final Dependency _dependency;

    Item(String name, String version, String dependencies) throws Exception
    {
      _name = name;
      _version = version;
      // A null string means no dependencies. Otherwise the XML is parsed into a dependencies
      // element by the provider returned for a null argument, and then wrapped.
      _dependency = dependencies == null ? null : new Dependency(DataHandlerSpi.getDataHandlerProvider(null).create(
          null, "dependencies", new ByteArrayInputStream(dependencies.getBytes(StandardCharsets.UTF_8))));
    }

    public Dependency getDependency()
    {
      return _dependency;
    }

    @Override
    public String toString()
    {
      return _name + ":" + _version;
    }
  }

  /**
   * Carries the unresolved prerequisites and the self-conflicts out of the engine so a test can
   * inspect them.
   */
  static class Conflict extends DependencyException
  {
    final Collection<TVertex> _unresolved;
    final Collection<TVertex> _self;

    Conflict(Collection<TVertex> unresolved, Collection<TVertex> self)
    {
      super("conflict", SelectionTarget.ErrorType.CONFLICTS);
      _unresolved = unresolved;
      _self = self;
    }
  }

  /**
   * Items match a reference by name and, when it has one, exact version; other versions of an
   * item's name conflict with it; the highest version wins an or condition made by one reference.
   */
  static class Target extends SelectionTarget<Item>
  {
    final List<Item> _items;
    final List<Item> _installed;

    Target(List<Item> items, List<Item> installed)
    {
      // The caller's candidate list is copied while the installed list is kept as passed, and init
      // runs only after both fields are set.
      _items = new ArrayList<Item>(items);
      _installed = installed;
      init();
    }

    protected List<Item> getItems()
    {
      return _items;
    }

    protected List<Item> getItems(Item parent, DependencyRef dep)
    {
      List<Item> items = new ArrayList<Item>();
      for (Item item : _items)
      {
        // A reference without a version matches every version of the name. When both are
        // candidates, requires name='lib' finds lib:1 and lib:2.
        if (item._name.equals(dep.getName()) && (!dep.isSetVersion() || item._version.equals(dep.getVersion())))
        {
          items.add(item);
        }
      }
      return items;
    }

    protected List<Item> getImplicitConflicts(Item parent)
    {
      List<Item> items = new ArrayList<Item>();
      for (Item item : _items)
      {
        // The identity check keeps an item from conflicting with itself, so lib:1 and lib:2
        // conflict only with each other.
        if (item._name.equals(parent._name) && item != parent)
        {
          items.add(item);
        }
      }
      return items;
    }

    protected List<Item> getExistingItems()
    {
      return _installed;
    }

    protected Comparator<Item> getItemComparator()
    {
      // Versions compare as strings after the name, so db-a:1 sorts before db-b:1, and "10" would
      // sort before "2".
      return Comparator.comparing((Item i) -> i._name).thenComparing(i -> i._version);
    }

    protected OrResolver getDefaultOrResolver(Item parent, DependencyRef req)
    {
      // The last candidate offered is taken. In the tests below, lib:2 wins over lib:1 by this
      // rule.
      return (OrResolver<Item>)candidates -> candidates.get(candidates.size() - 1);
    }

    protected void throwSelectionConflictException(Collection<TVertex> unresolvedPrereqs, Collection<TVertex> selfConflicts,
                                                   Collection<TVertex> prereqsConflictingWithInstalled,
                                                   Collection<TVertex> installedConflicts) throws DependencyException
    {
      // The conflicts with installed items are not recorded.
      throw new Conflict(unresolvedPrereqs, selfConflicts);
    }

    protected void throwUndeterministicSelectionException(Collection<TVertex> unresolvedORs,
                                                          DirectedGraph<VKey, TVertex, EKey, TEdge> graph)
      throws DependencyException
    {
      throw new DependencyException("undecided " + unresolvedORs, SelectionTarget.ErrorType.UNDETERMINISTIC);
    }

    protected void throwDependencyException(SelectionTarget.ErrorType errorType, Throwable cause) throws DependencyException
    {
      throw new DependencyException(cause, errorType);
    }
  }

  private final Item _lib1 = new Item("lib", "1", null);
  private final Item _lib2 = new Item("lib", "2", null);
  private final Item _dbA = new Item("db-a", "1", null);
  private final Item _dbB = new Item("db-b", "1", null);
  private final Item _legacy = new Item("legacy", "1", null);
  private final Item _app = new Item("app", "1", "<dependencies><requires name='lib'/>" +
      "<or><requires name='db-a'/><requires name='db-b'/></or><conflicts name='legacy'/></dependencies>");

  public SelectionTargetTest() throws Exception
  {
  }

  @Test
  public void selectsPrerequisitesAndOrdersThemFirst() throws Exception
  {
    // db-a is installed, so it meets the or condition and is not selected.
    Target target = new Target(Arrays.asList(_app, _lib1, _lib2, _dbA, _dbB, _legacy), Arrays.asList(_dbA));
    target.selectWithPrerequisites(_app, true);
    // lib:2 comes from the default resolver, db-a counts as installed, and legacy is only a
    // conflict. That leaves the prerequisite followed by the app.
    assertEquals(Arrays.asList(_lib2, _app), target.getOrderedSelection());
  }

  @Test
  public void undecidedOrConditionFails() throws Exception
  {
    Target target = new Target(Arrays.asList(_app, _lib1, _lib2, _dbA, _dbB, _legacy), new ArrayList<Item>());
    // With neither database installed, the or of two references stays undecided and the call fails
    // with UNDETERMINISTIC, selecting nothing.
    DependencyException e = assertThrows(DependencyException.class, () -> target.selectWithPrerequisites(_app, true));
    assertEquals(SelectionTarget.ErrorType.UNDETERMINISTIC, e.getType());
    assertTrue(target.getOrderedSelection().isEmpty());
    // Selecting db-b first settles the or condition, so the next call succeeds and orders lib:2,
    // db-b, then app.
    target.selectWithPrerequisites(_dbB, true);
    target.selectWithPrerequisites(_app, true);
    assertEquals(Arrays.asList(_lib2, _dbB, _app), target.getOrderedSelection());
  }

  @Test
  public void conflictFailsOrReplacesSelectedItem() throws Exception
  {
    Target target = new Target(Arrays.asList(_app, _lib1, _lib2, _dbA, _legacy), new ArrayList<Item>());
    target.selectWithPrerequisites(_legacy, true);
    // legacy is already selected and app conflicts with it, so the call with true fails and
    // reports app as the self-conflicting vertex.
    Conflict e = assertThrows(Conflict.class, () -> target.selectWithPrerequisites(_app, true));
    assertEquals("[app:1]", e._self.toString());
    // The one-argument call unselects legacy to make room for app instead of failing.
    target.selectWithPrerequisites(_app);
    assertFalse(target.isSelected(_legacy));
    assertTrue(target.isSelected(_app));
  }

  @Test
  public void failedReplacementLeavesSelectionAsItWas() throws Exception
  {
    // tool needs plugin and plugin needs legacy, yet tool conflicts with legacy, so no selection
    // can satisfy tool.
    Item plugin = new Item("plugin", "1", "<dependencies><requires name='legacy'/></dependencies>");
    Item tool = new Item("tool", "1", "<dependencies><requires name='plugin'/><conflicts name='legacy'/></dependencies>");
    Target target = new Target(Arrays.asList(_legacy, plugin, tool), new ArrayList<Item>());
    target.selectWithPrerequisites(plugin, true);
    assertThrows(Conflict.class, () -> target.selectWithPrerequisites(tool));
    // The earlier selection is untouched: legacy, then its dependent plugin.
    assertEquals(Arrays.asList(_legacy, plugin), target.getOrderedSelection());
  }

  @Test
  public void unresolvedPrerequisiteIsReportedAndCanBeResolved() throws Exception
  {
    // No lib item is offered, so the requires reference has no candidate and comes back as an
    // unresolved vertex in the conflict.
    Target target = new Target(Arrays.asList(_app, _dbA, _legacy), new ArrayList<Item>());
    Conflict e = assertThrows(Conflict.class, () -> target.selectWithPrerequisites(_app, true));
    TVertex unresolved = e._unresolved.iterator().next();
    assertEquals("lib", unresolved.getKey().getUnresolvedDep().getName());
    // Binding lib:1 to that vertex by hand lets the next call succeed. db-a, the only database
    // offered, is ordered first.
    target.resolveVertex(_lib1, unresolved);
    target.selectWithPrerequisites(_app, true);
    assertEquals(Arrays.asList(_dbA, _lib1, _app), target.getOrderedSelection());
  }

  @Test
  public void unselectingPrerequisiteUnselectsDependents() throws Exception
  {
    Target target = new Target(Arrays.asList(_app, _lib2, _dbA), new ArrayList<Item>());
    target.selectWithPrerequisites(_app, true);
    // lib:2 has app as a dependent, so the call with true refuses with DEPENDENTS and app stays
    // selected.
    DependencyException e = assertThrows(DependencyException.class, () -> target.unselectWithDependents(_lib2, true));
    assertEquals(SelectionTarget.ErrorType.DEPENDENTS, e.getType());
    assertTrue(target.isSelected(_app));
    // Without the flag, app is unselected along with lib:2, and only db-a remains.
    target.unselectWithDependents(_lib2);
    assertEquals(Arrays.asList(_dbA), target.getOrderedSelection());
  }
}
