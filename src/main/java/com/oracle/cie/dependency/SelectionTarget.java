package com.oracle.cie.dependency;

import com.oracle.cie.dependency.dao.ConditionalOp;
import com.oracle.cie.dependency.dao.Dependency;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.graph.DirectedGraph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A selection over items that require and conflict with each other. The items and what each one
 * depends on form a graph: an item vertex requires another item, an and condition (all of its
 * requirements), an or condition (one of them) or an unresolved reference; a reference that
 * several items match becomes an or condition that the subclass's default resolver may decide.
 * Selecting an item selects the prerequisites that are neither selected nor installed; unselecting
 * one unselects the items whose requirements are then no longer met.
 */
public abstract class SelectionTarget<T extends DependencyHolder>
{
  public enum ErrorType
  {
    CONFLICTS,
    UNDETERMINISTIC,
    DEPENDENTS,
    UNKNOWN_ITEM
  }

  protected DirectedGraph<VKey, TVertex, EKey, TEdge> _depGraph;
  protected Map<T, TVertex> _vertexMap;
  private Map<TVertex, OrResolver<T>> _orResolvers;
  private final Set<T> _selected = new LinkedHashSet<T>();
  private final Set<T> _selectable = new HashSet<T>();
  private int _lastId;

  /**
   * @return all items, the installed ones included.
   */
  protected abstract List<T> getItems();

  /**
   * @return the items that match a reference made by the parent.
   */
  protected abstract List<T> getItems(T parent, DependencyRef dep);

  /**
   * @return the items the parent conflicts with without saying so.
   */
  protected abstract List<T> getImplicitConflicts(T parent);

  /**
   * @return the installed items.
   */
  protected abstract List<T> getExistingItems();

  protected abstract Comparator<T> getItemComparator();

  /**
   * @return what chooses among the items that match a required reference, or null for none.
   */
  protected abstract OrResolver getDefaultOrResolver(T parent, DependencyRef req);

  protected abstract void throwSelectionConflictException(Collection<TVertex> unresolvedPrereqs,
                                                          Collection<TVertex> selfConflicts,
                                                          Collection<TVertex> prereqsConflictingWithInstalled,
                                                          Collection<TVertex> installedConflicts)
    throws DependencyException;

  protected abstract void throwUndeterministicSelectionException(Collection<TVertex> unresolvedORs,
                                                                 DirectedGraph<VKey, TVertex, EKey, TEdge> graph)
    throws DependencyException;

  protected abstract void throwDependencyException(ErrorType errorType, Throwable cause)
    throws DependencyException;

  /**
   * Builds the graph from the items; the selection starts empty.
   */
  protected void init()
  {
    _depGraph = new DirectedGraph<VKey, TVertex, EKey, TEdge>();
    _vertexMap = new HashMap<T, TVertex>();
    _orResolvers = new HashMap<TVertex, OrResolver<T>>();
    _selected.clear();
    for (T item : getItems())
    {
      addItemVertex(item);
    }
    for (T item : getItems())
    {
      addDependencyEdges(item);
    }
  }

  public boolean isSelected(T item)
  {
    return _selected.contains(item);
  }

  public boolean isInstalled(T item)
  {
    List<T> existing = getExistingItems();
    return existing != null && existing.contains(item);
  }

  public List<T> getInstalledItems()
  {
    List<T> existing = getExistingItems();
    return existing != null ? new ArrayList<T>(existing) : new ArrayList<T>();
  }

  public boolean isSelectable(T item)
  {
    return _selectable.contains(item);
  }

  public void setSelectable(T item, boolean selectable)
  {
    if (selectable)
    {
      _selectable.add(item);
    }
    else
    {
      _selectable.remove(item);
    }
  }

  public void setSelectableItems(Set<T> items)
  {
    _selectable.clear();
    if (items != null)
    {
      _selectable.addAll(items);
    }
  }

  public void unselectAll()
  {
    _selected.clear();
  }

  /**
   * Selects the item and its prerequisites; a selected item it conflicts with is unselected with
   * its dependents first.
   */
  public void selectWithPrerequisites(T item) throws DependencyException
  {
    selectWithPrerequisites(item, false);
  }

  /**
   * Selects the item and the prerequisites that are neither selected nor installed.
   *
   * @param failOnConflict when true a conflict with a selected item fails the selection, when
   * false that item is unselected with its dependents. Conflicts among the new items and with
   * installed items always fail, as do unresolved prerequisites and undecided or conditions; the
   * selection is then left as it was.
   */
  public void selectWithPrerequisites(T item, boolean failOnConflict) throws DependencyException
  {
    TVertex root = getVertex(item);
    if (_selected.contains(item))
    {
      return;
    }
    Closure closure = new Closure();
    closure._added.add(root);
    requireEdges(root, root, closure);

    Set<TVertex> selfConflicts = new LinkedHashSet<TVertex>();
    Set<TVertex> prereqsConflictingWithInstalled = new LinkedHashSet<TVertex>();
    Set<TVertex> installedConflicts = new LinkedHashSet<TVertex>();
    Set<T> toUnselect = new LinkedHashSet<T>();
    for (TVertex[] pair : getConflicts(closure))
    {
      T other = itemOf(pair[1]);
      if (closure._added.contains(pair[1]))
      {
        selfConflicts.add(pair[0]);
        selfConflicts.add(pair[1]);
      }
      else if (isInstalled(other))
      {
        installedConflicts.add(pair[1]);
        if (pair[0] != root)
        {
          prereqsConflictingWithInstalled.add(pair[0]);
        }
      }
      else if (_selected.contains(other))
      {
        if (failOnConflict)
        {
          selfConflicts.add(pair[0]);
        }
        else
        {
          toUnselect.add(other);
        }
      }
    }
    if (!closure._unresolved.isEmpty() || !selfConflicts.isEmpty() || !installedConflicts.isEmpty())
    {
      throwSelectionConflictException(closure._unresolved, selfConflicts, prereqsConflictingWithInstalled,
                                      installedConflicts);
      return;
    }
    if (!closure._unresolvedORs.isEmpty())
    {
      throwUndeterministicSelectionException(closure._unresolvedORs, _depGraph);
      return;
    }
    if (!toUnselect.isEmpty())
    {
      Set<T> selected = new LinkedHashSet<T>(_selected);
      try
      {
        for (T other : toUnselect)
        {
          unselectWithDependents(other, false);
        }
        selectWithPrerequisites(item, true);
      }
      catch (DependencyException e)
      {
        _selected.clear();
        _selected.addAll(selected);
        throw e;
      }
      return;
    }
    for (TVertex v : closure._added)
    {
      _selected.add(itemOf(v));
    }
  }

  public void unselectWithDependents(T item) throws DependencyException
  {
    unselectWithDependents(item, false);
  }

  /**
   * Unselects the item and the selected items whose requirements are then no longer met by the
   * selected and installed items.
   *
   * @param failOnDependents when true, the selection is left as it was and the call fails if any
   * selected item depends on this one.
   */
  public void unselectWithDependents(T item, boolean failOnDependents) throws DependencyException
  {
    getVertex(item);
    if (!_selected.contains(item))
    {
      return;
    }
    Set<T> removed = new LinkedHashSet<T>();
    removed.add(item);
    boolean changed = true;
    while (changed)
    {
      changed = false;
      for (T selected : _selected)
      {
        if (!removed.contains(selected) && !isMet(getVertex(selected), removed, true))
        {
          removed.add(selected);
          changed = true;
        }
      }
    }
    if (failOnDependents && removed.size() > 1)
    {
      List<T> dependents = new ArrayList<T>(removed);
      dependents.remove(item);
      throwDependencyException(ErrorType.DEPENDENTS,
                               new IllegalStateException("The selected items " + dependents + " depend on " + item));
      return;
    }
    _selected.removeAll(removed);
  }

  /**
   * @return all items, each after the items it requires (as far as cycles allow).
   */
  public List<T> getOrderedItems()
  {
    return order(getItems());
  }

  /**
   * @return the selected items, each after the items it requires.
   */
  public List<T> getOrderedSelection()
  {
    List<T> ordered = order(getItems());
    ordered.retainAll(_selected);
    return ordered;
  }

  /**
   * @return the installed items that are not selected, each before the items it requires.
   */
  public List<T> getOrderedUnSelection()
  {
    List<T> ordered = order(getItems());
    List<T> unselected = new ArrayList<T>();
    for (int i = ordered.size() - 1; i >= 0; i--)
    {
      T item = ordered.get(i);
      if (isInstalled(item) && !_selected.contains(item))
      {
        unselected.add(item);
      }
    }
    return unselected;
  }

  /**
   * Puts an item in place of an unresolved vertex: the item joins the items (with its own
   * dependencies) and the edges that reached the vertex reach the item instead.
   */
  public void resolveVertex(T item, TVertex vertex)
  {
    List<T> items = getItems();
    if (!items.contains(item))
    {
      items.add(item);
    }
    TVertex itemVertex = _vertexMap.get(item);
    if (itemVertex == null)
    {
      itemVertex = addItemVertex(item);
      addDependencyEdges(item);
    }
    for (TEdge edge : new ArrayList<TEdge>(_depGraph.getIncomingEdges(vertex)))
    {
      _depGraph.addEdge(edge.getSource(), itemVertex, new TEdge(edge.getSource(), itemVertex, edge.getKey()));
    }
    _depGraph.removeVertex(vertex.getKey());
  }

  private TVertex getVertex(T item) throws DependencyException
  {
    TVertex vertex = _vertexMap.get(item);
    if (vertex == null)
    {
      throwDependencyException(ErrorType.UNKNOWN_ITEM, new IllegalArgumentException("Unknown item " + item));
    }
    return vertex;
  }

  @SuppressWarnings("unchecked")
  private T itemOf(TVertex vertex)
  {
    return (T)vertex.getKey().getItem();
  }

  private TVertex addItemVertex(T item)
  {
    VKey<T> key = new VKey<T>(VKey.VType.TINFO, item, null, 0);
    TVertex vertex = new TVertex(key);
    _depGraph.addVertex(key, vertex);
    _vertexMap.put(item, vertex);
    return vertex;
  }

  private TVertex addVertex(VKey.VType type, DependencyRef unresolvedDep)
  {
    VKey<T> key = new VKey<T>(type, null, unresolvedDep, ++_lastId);
    TVertex vertex = new TVertex(key);
    _depGraph.addVertex(key, vertex);
    return vertex;
  }

  private void addEdge(TVertex source, TVertex dest, EKey.EType type)
  {
    _depGraph.addEdge(source, dest, new TEdge(source, dest, new EKey(type)));
  }

  private void addDependencyEdges(T item)
  {
    TVertex vertex = _vertexMap.get(item);
    Dependency dependency = item.getDependency();
    if (dependency != null)
    {
      if (dependency.getRequires() != null)
      {
        addRequires(item, vertex, dependency.getRequires());
      }
      for (DependencyRef conflict : dependency.getConflicts())
      {
        addConflicts(item, vertex, conflict);
      }
      if (dependency.getAnd() != null)
      {
        addEdge(vertex, addCondition(item, VKey.VType.AND_COND, dependency.getAnd()), EKey.EType.REQUIRES);
      }
      if (dependency.getOr() != null)
      {
        addEdge(vertex, addCondition(item, VKey.VType.OR_COND, dependency.getOr()), EKey.EType.REQUIRES);
      }
    }
    List<T> implicitConflicts = getImplicitConflicts(item);
    if (implicitConflicts != null)
    {
      for (T other : implicitConflicts)
      {
        TVertex otherVertex = _vertexMap.get(other);
        if (otherVertex != null)
        {
          addEdge(vertex, otherVertex, EKey.EType.CONFLICTS);
        }
      }
    }
  }

  /**
   * Conflicts named inside a condition hold for the condition's item.
   */
  private TVertex addCondition(T item, VKey.VType type, ConditionalOp op)
  {
    TVertex condition = addVertex(type, null);
    for (DependencyRef ref : op.getRequires())
    {
      addRequires(item, condition, ref);
    }
    for (DependencyRef ref : op.getConflicts())
    {
      addConflicts(item, _vertexMap.get(item), ref);
    }
    for (ConditionalOp and : op.getAnd())
    {
      addEdge(condition, addCondition(item, VKey.VType.AND_COND, and), EKey.EType.REQUIRES);
    }
    for (ConditionalOp or : op.getOr())
    {
      addEdge(condition, addCondition(item, VKey.VType.OR_COND, or), EKey.EType.REQUIRES);
    }
    return condition;
  }

  @SuppressWarnings("unchecked")
  private void addRequires(T item, TVertex source, DependencyRef ref)
  {
    List<T> candidates = new ArrayList<T>(getItems(item, ref));
    candidates.remove(item);
    TVertex dest;
    if (candidates.isEmpty())
    {
      dest = addVertex(VKey.VType.UNRESOLVED, ref);
    }
    else if (candidates.size() == 1)
    {
      dest = _vertexMap.get(candidates.get(0));
    }
    else
    {
      dest = addVertex(VKey.VType.OR_COND, null);
      candidates.sort(getItemComparator());
      for (T candidate : candidates)
      {
        addEdge(dest, _vertexMap.get(candidate), EKey.EType.REQUIRES);
      }
      OrResolver<T> resolver = getDefaultOrResolver(item, ref);
      if (resolver != null)
      {
        _orResolvers.put(dest, resolver);
      }
    }
    addEdge(source, dest, EKey.EType.REQUIRES);
  }

  private void addConflicts(T item, TVertex source, DependencyRef ref)
  {
    for (T other : getItems(item, ref))
    {
      if (!other.equals(item))
      {
        addEdge(source, _vertexMap.get(other), EKey.EType.CONFLICTS);
      }
    }
  }

  /**
   * What one selection adds: the new item vertices in the order they were reached, and the
   * requirements that could not be met.
   */
  private class Closure
  {
    Set<TVertex> _added = new LinkedHashSet<TVertex>();
    Set<TVertex> _unresolved = new LinkedHashSet<TVertex>();
    Set<TVertex> _unresolvedORs = new LinkedHashSet<TVertex>();
  }

  private void requireEdges(TVertex vertex, TVertex owner, Closure closure)
  {
    for (TEdge edge : _depGraph.getOutgoingEdges(vertex))
    {
      if (edge.getKey().getType() == EKey.EType.REQUIRES)
      {
        require(edge.getDest(), owner, closure);
      }
    }
  }

  private void require(TVertex vertex, TVertex owner, Closure closure)
  {
    switch (vertex.getKey().getType())
    {
      case TINFO:
        if (!isSatisfied(vertex, closure))
        {
          closure._added.add(vertex);
          requireEdges(vertex, vertex, closure);
        }
        break;
      case UNRESOLVED:
        closure._unresolved.add(vertex);
        break;
      case AND_COND:
        requireEdges(vertex, owner, closure);
        break;
      case OR_COND:
        if (isSatisfied(vertex, closure))
        {
          break;
        }
        List<TVertex> viable = new ArrayList<TVertex>();
        for (TEdge edge : _depGraph.getOutgoingEdges(vertex))
        {
          TVertex dest = edge.getDest();
          if (dest.getKey().getType() != VKey.VType.UNRESOLVED && !isConflicting(dest, closure))
          {
            viable.add(dest);
          }
        }
        TVertex choice = (viable.size() == 1) ? viable.get(0) : null;
        OrResolver<T> resolver = _orResolvers.get(vertex);
        if (viable.size() > 1 && resolver != null)
        {
          List<T> candidates = new ArrayList<T>();
          for (TVertex v : viable)
          {
            candidates.add(itemOf(v));
          }
          T chosen = resolver.resolve(candidates);
          choice = (chosen != null) ? _vertexMap.get(chosen) : null;
        }
        if (choice != null)
        {
          require(choice, owner, closure);
        }
        else if (viable.isEmpty() && hasUnresolved(vertex))
        {
          // Nothing known can meet the condition: its unresolved references are what is missing.
          for (TEdge edge : _depGraph.getOutgoingEdges(vertex))
          {
            if (edge.getDest().getKey().getType() == VKey.VType.UNRESOLVED)
            {
              closure._unresolved.add(edge.getDest());
            }
          }
        }
        else
        {
          closure._unresolvedORs.add(vertex);
        }
        break;
    }
  }

  private boolean hasUnresolved(TVertex vertex)
  {
    for (TEdge edge : _depGraph.getOutgoingEdges(vertex))
    {
      if (edge.getDest().getKey().getType() == VKey.VType.UNRESOLVED)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * An item is satisfied when selected, installed or being added; an and condition when all its
   * requirements are, an or condition when one is.
   */
  private boolean isSatisfied(TVertex vertex, Closure closure)
  {
    switch (vertex.getKey().getType())
    {
      case TINFO:
        T item = itemOf(vertex);
        return closure._added.contains(vertex) || _selected.contains(item) || isInstalled(item);
      case AND_COND:
      case OR_COND:
        boolean and = vertex.getKey().getType() == VKey.VType.AND_COND;
        for (TEdge edge : _depGraph.getOutgoingEdges(vertex))
        {
          if (edge.getKey().getType() == EKey.EType.REQUIRES && isSatisfied(edge.getDest(), closure) != and)
          {
            return !and;
          }
        }
        return and;
      default:
        return false;
    }
  }

  /**
   * @return true when an item conflicts, either way, with a selected item or one being added.
   */
  private boolean isConflicting(TVertex vertex, Closure closure)
  {
    if (vertex.getKey().getType() != VKey.VType.TINFO)
    {
      return false;
    }
    for (TVertex[] pair : getConflicts(vertex))
    {
      if (closure._added.contains(pair[1]) || _selected.contains(itemOf(pair[1])))
      {
        return true;
      }
    }
    return false;
  }

  private List<TVertex[]> getConflicts(Closure closure)
  {
    List<TVertex[]> conflicts = new ArrayList<TVertex[]>();
    for (TVertex vertex : closure._added)
    {
      conflicts.addAll(getConflicts(vertex));
    }
    return conflicts;
  }

  /**
   * @return the item's conflicts, either way, each as the item and the other item.
   */
  private List<TVertex[]> getConflicts(TVertex vertex)
  {
    List<TVertex[]> conflicts = new ArrayList<TVertex[]>();
    for (TEdge edge : _depGraph.getOutgoingEdges(vertex))
    {
      if (edge.getKey().getType() == EKey.EType.CONFLICTS)
      {
        conflicts.add(new TVertex[] { vertex, edge.getDest() });
      }
    }
    for (TEdge edge : _depGraph.getIncomingEdges(vertex))
    {
      if (edge.getKey().getType() == EKey.EType.CONFLICTS)
      {
        conflicts.add(new TVertex[] { vertex, edge.getSource() });
      }
    }
    return conflicts;
  }

  /**
   * @return true when the vertex's requirements are met by the selected and installed items
   * outside removed; an unresolved reference never counts against an item.
   */
  private boolean isMet(TVertex vertex, Set<T> removed, boolean itself)
  {
    switch (vertex.getKey().getType())
    {
      case TINFO:
        if (!itself)
        {
          T item = itemOf(vertex);
          return !removed.contains(item) && (_selected.contains(item) || isInstalled(item));
        }
        // fall through: an item's own requirements must all be met
      case AND_COND:
        for (TEdge edge : _depGraph.getOutgoingEdges(vertex))
        {
          if (edge.getKey().getType() == EKey.EType.REQUIRES && !isMet(edge.getDest(), removed, false))
          {
            return false;
          }
        }
        return true;
      case OR_COND:
        for (TEdge edge : _depGraph.getOutgoingEdges(vertex))
        {
          if (edge.getKey().getType() == EKey.EType.REQUIRES && isMet(edge.getDest(), removed, false))
          {
            return true;
          }
        }
        return false;
      default:
        return true;
    }
  }

  /**
   * Depth first over the requirements, from the items in the comparator's order.
   */
  private List<T> order(Collection<T> items)
  {
    List<T> roots = new ArrayList<T>(items);
    roots.sort(getItemComparator());
    LinkedHashSet<T> ordered = new LinkedHashSet<T>();
    Set<TVertex> visited = new HashSet<TVertex>();
    for (T root : roots)
    {
      TVertex vertex = _vertexMap.get(root);
      if (vertex != null)
      {
        visit(vertex, ordered, visited);
      }
    }
    return new ArrayList<T>(ordered);
  }

  private void visit(TVertex vertex, Set<T> ordered, Set<TVertex> visited)
  {
    if (!visited.add(vertex))
    {
      return;
    }
    for (TEdge edge : _depGraph.getOutgoingEdges(vertex))
    {
      if (edge.getKey().getType() == EKey.EType.REQUIRES)
      {
        visit(edge.getDest(), ordered, visited);
      }
    }
    if (vertex.getKey().getType() == VKey.VType.TINFO)
    {
      ordered.add(itemOf(vertex));
    }
  }
}
