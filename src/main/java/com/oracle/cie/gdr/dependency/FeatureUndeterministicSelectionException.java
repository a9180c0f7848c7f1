/*
 * Reports that the selection engine could not decide between alternatives, carrying the unresolved
 * OR vertices and the dependency graph they belong to. The constructor stores both, sets the error
 * type to UNDETERMINISTIC and builds the detail message once. The message lists each distinct set
 * of alternatives with one line per outgoing edge, recursing into nested AND and OR condition
 * vertices with deeper indentation.
 */
package com.oracle.cie.gdr.dependency;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.EKey;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.dependency.TEdge;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class FeatureUndeterministicSelectionException extends DependencyException {
  
  private DirectedGraph<VKey, TVertex, EKey, TEdge> _graph;
  private Collection<TVertex> _unresolvedORs;
  
  public FeatureUndeterministicSelectionException(
      Collection<TVertex> unresolvedORs,
      DirectedGraph<VKey, TVertex, EKey, TEdge> graph) {
    
    // The graph must be stored before constructDetails runs, since that method looks up each
    // vertex's outgoing edges through getGraph.
    _graph = graph;
    _unresolvedORs = unresolvedORs;
    // _type is the inherited error-type field, set directly here rather than through a getType
    // override.
    _type = SelectionTarget.ErrorType.UNDETERMINISTIC;
    setDetails(constructDetails());
  }
  
  
  public Collection<TVertex> getUnresolvedORs() {
    return _unresolvedORs;
  }
  
  public DirectedGraph<VKey, TVertex, EKey, TEdge> getGraph() {
    return _graph;
  }
  
  
  protected String constructDetails() {
    // A set of edge sets: LinkedHashSet equality compares contents, so OR vertices with the same
    // destinations and edge types collapse into one entry, and insertion order keeps the output in
    // the order the vertices were given.
    Set<LinkedHashSet<EdgeWrapper>> ors = new LinkedHashSet<LinkedHashSet<EdgeWrapper>>();
    StringBuilder sb = new StringBuilder();
    if(getUnresolvedORs()!=null && !getUnresolvedORs().isEmpty()) {
      /*
       * Res = V1 Req V2 
       *       V1 Req V4 
       * So, the logic below will determine that the EdgeWrapper set for Res 
       * is {V2,V4} and add an entry for Res Edges to the ORs result variable.
       * Unresolved OR vertices with identical edge sets are reported once.
       */
      for(TVertex v:getUnresolvedORs()) {
        LinkedHashSet<EdgeWrapper> destSet = new LinkedHashSet<EdgeWrapper>();
        Collection<TEdge> temp = this.getGraph().getOutgoingEdges(v);
        for(TEdge t:temp) {
          EdgeWrapper ew = new EdgeWrapper(t);
          destSet.add(ew);
        }
        ors.add(destSet);
      }
      // Each block starts with its heading and puts each alternative on its own line. TINFO prints
      // "name - version", UNRESOLVED prints the dependency name and its version details, and
      // AND_COND expands its children one level down; other vertex types add only the line break.
      for(LinkedHashSet<EdgeWrapper> ts:ors) {
        sb.append("One of the following needs to be selected:");
        for (EdgeWrapper t:ts) {
          sb.append("\n");
          if(t.getVertex().getKey().getType()==VKey.VType.TINFO) {
            sb.append(getFeatureSetStr(t.getVertex()));
          }
          if(t.getVertex().getKey().getType()==VKey.VType.UNRESOLVED) {
            sb.append(getUnresolvedInfoStr(t.getVertex()));
          }
          if(t.getVertex().getKey().getType()==VKey.VType.AND_COND) {
            sb.append("AND").append(getConditionalOpDetails(t.getVertex(), 1));
          }
        }
      }
    }
    return sb.toString();
  }
  
  /**
   * Writes one line per outgoing edge of the condition vertex, indented by level. Nested AND or OR
   * vertices recurse with level + 1, and leaf edges show the edge kind and the target, for example
   * "REQUIRES - foo - 1.0".
   */
  private String getConditionalOpDetails(TVertex vertex, int level) {
    StringBuilder sb = new StringBuilder();
    Collection<TEdge> outE = this.getGraph().getOutgoingEdges(vertex);
    for(TEdge e:outE) {
      sb.append(insertSpace(level));
      if(e.getDest().getKey().getType()==VKey.VType.AND_COND) {
        sb.append("AND").append(getConditionalOpDetails(e.getDest(), level+1));
      }
      if(e.getDest().getKey().getType()==VKey.VType.OR_COND) {
        sb.append("OR").append(getConditionalOpDetails(e.getDest(), level+1));
      }
      if(e.getDest().getKey().getType()==VKey.VType.TINFO) {
        sb.append(getEdgeDescr(e)).append(" - ").append(getFeatureSetStr(e.getDest()));
      }
      if(e.getDest().getKey().getType()==VKey.VType.UNRESOLVED) {
        sb.append(getEdgeDescr(e)).append(" - ").append(getUnresolvedInfoStr(e.getDest()));
      }
    }
    return sb.toString();
  }
  
  /**
   * Starts a new line and indents two spaces per level, so level 2 gives a newline followed by
   * four spaces.
   */
  private String insertSpace(int n) {
    StringBuilder sb = new StringBuilder("\n");
    for(int i=0; i<n;i++) {sb.append("  ");}
    return sb.toString();
  }
  
  private String getEdgeDescr(TEdge e) {
    // Any edge type other than REQUIRES is labelled CONFLICTS.
    return (e.getKey().getType()==EKey.EType.REQUIRES) ? "REQUIRES" : "CONFLICTS";
  }
  
  private String getFeatureSetStr(TVertex v) {
    FeatureSet feature = v.getKey(FeatureSet.class).getItem();
    StringBuilder sb = new StringBuilder();
    sb.append(feature.getName()).append(" - ").append(feature.getVersion());
    return sb.toString();
  }
  
  private String getUnresolvedInfoStr(TVertex v) {
    DependencyRef dep = v.getKey().getUnresolvedDep();
    StringBuilder sb = new StringBuilder();
    sb.append(dep.getName()).append(v.getKey().getVersionDetails(dep));
    return sb.toString();
  }
  
  /**
   * Reduces an edge to its destination vertex and edge type so that edges are compared by those
   * alone; a REQUIRES edge and a CONFLICTS edge to the same vertex stay distinct.
   */
  private class EdgeWrapper {
    private TVertex _vertex;
    private EKey.EType _type;
    
    public EdgeWrapper(TEdge edge) {
      _vertex = edge.getDest();
      _type = edge.getKey().getType();
    }
    
    public TVertex getVertex() {
      return _vertex;
    }
    
    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Including the enclosing exception keeps hashCode consistent with equals, which also
      // compares the outer instance.
      result = prime * result + getOuterType().hashCode();
      result = prime * result + ((_type == null) ? 0 : _type.hashCode());
      result = prime * result + ((_vertex == null) ? 0 : _vertex.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      EdgeWrapper other = (EdgeWrapper) obj;
      if (!getOuterType().equals(other.getOuterType()))
        return false;
      if (_type == null) {
        if (other._type != null)
          return false;
      } else if (!_type.equals(other._type))
        return false;
      if (_vertex == null) {
        if (other._vertex != null)
          return false;
      } else if (!_vertex.equals(other._vertex))
        return false;
      return true;
    }

    private FeatureUndeterministicSelectionException getOuterType() {
      return FeatureUndeterministicSelectionException.this;
    }
    
    
  }
  

}
