package com.oracle.cie.dependency.graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A directed graph of vertices found by their keys, with edges kept in insertion order.
 */
public class DirectedGraph<VK, V, EK, E>
{
  private final Map<VK, V> _vertices = new LinkedHashMap<VK, V>();
  private final Map<V, List<E>> _outgoing = new LinkedHashMap<V, List<E>>();
  private final Map<V, List<E>> _incoming = new LinkedHashMap<V, List<E>>();

  public void addVertex(VK key, V vertex)
  {
    // Putting a key again replaces the vertex but keeps the key's first position, and the old
    // vertex's edges stay listed under the old vertex.
    _vertices.put(key, vertex);
  }

  public V getVertex(VK key)
  {
    return _vertices.get(key);
  }

  public Collection<V> getVertices()
  {
    return Collections.unmodifiableCollection(_vertices.values());
  }

  /**
   * Removes the vertex and every edge to or from it.
   */
  public void removeVertex(VK key)
  {
    // An unknown key gives a null vertex. Unless edges were added for null, nothing else changes.
    V vertex = _vertices.remove(key);
    for (E edge : _outgoing.getOrDefault(vertex, Collections.<E>emptyList()))
    {
      for (List<E> in : _incoming.values())
      {
        // List.remove drops only the first equal element, so an edge added twice leaves one copy
        // behind.
        in.remove(edge);
      }
    }
    for (E edge : _incoming.getOrDefault(vertex, Collections.<E>emptyList()))
    {
      for (List<E> out : _outgoing.values())
      {
        out.remove(edge);
      }
    }
    _outgoing.remove(vertex);
    _incoming.remove(vertex);
  }

  public void addEdge(V source, V dest, E edge)
  {
    // Neither end is checked against the vertex map, and duplicate edges are kept.
    _outgoing.computeIfAbsent(source, k -> new ArrayList<E>()).add(edge);
    _incoming.computeIfAbsent(dest, k -> new ArrayList<E>()).add(edge);
  }

  /**
   * @return the edges leaving the vertex, empty when there are none.
   */
  public List<E> getOutgoingEdges(V vertex)
  {
    // The view follows later edges only if the vertex already had some when it was taken.
    return Collections.unmodifiableList(_outgoing.getOrDefault(vertex, Collections.<E>emptyList()));
  }

  /**
   * @return the edges reaching the vertex, empty when there are none.
   */
  public List<E> getIncomingEdges(V vertex)
  {
    return Collections.unmodifiableList(_incoming.getOrDefault(vertex, Collections.<E>emptyList()));
  }
}
