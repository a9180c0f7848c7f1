/*
 * Picks one value for a manifest attribute that several merged jars each define. resolve chooses a
 * single value for ordinary attributes, while Class-Path values are combined by classPathMerge.
 * That merge drops entries pointing at jars taking part in the merge and uses calculateClasspath
 * to rewrite the rest relative to the merged jar's location.
 */
package com.oracle.cie.gdr.merger;

import com.oracle.cie.gdr.utils.FileUtils;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.Attributes;

public class WLSManifestResolver implements IManifestConflictResolver{

    @Override
    public String resolve(List<AttributeDescriptor> attrList, List<LibraryJarHelper> jars) throws MergeException {
        String name = attrList.get(0).getName().toString();
        String value = "";
        
        for(AttributeDescriptor attr : attrList){
            if((attr.getJar() == null) && (!name.equals(Attributes.Name.CLASS_PATH.toString()))){
                value=attr.getValue();
                return value;    
            }
        }
        
        if (name.equals(Attributes.Name.CLASS_PATH.toString())){
            value = classPathMerge(attrList, jars);
        }
        
        return value;
    }

    /**
     * Each value is split on single spaces, and an entry is dropped when isMerged finds a merged
     * jar's file name in it.
     */
    private String classPathMerge(List<AttributeDescriptor> attrList, List<LibraryJarHelper> jars) {
        /* Construir set de classpaths, es muy importante mostrar en orden la info.*/
        String separator = " ";
        // A repeated entry is kept only once, at its first position.
        HashSet<String> contentSet = new LinkedHashSet<String>();
        for (AttributeDescriptor attrD : attrList){
           String[] contents = attrD.getValue().split(separator);
           for(String unit: contents){
               if (!isMerged(unit, jars)){
                   if (attrD.getJar() == null) {
                       contentSet.add(FileUtils.formatPath(unit, "/"));
                   } 
                   else {
                       // Entries from a source jar are rebased so they still reach their target
                       // from the merged jar's location.
                       contentSet.add(calculateClasspath(unit, attrD.getJar().getModuleLocation(), attrD.getJar().getMergedLocation(), attrD.getJar().getProductHome(), attrD.getJar().getMergedProductHome()));
                   }
               }
           }
        }
        StringBuilder value = new StringBuilder();
        for (String key : contentSet) {
            if (value.length()==0){
                value.append(key);
            }
            else{
                value.append(separator + key);
            }
        }
        return value.toString();
    }
    
    /**
     * Example with equal product homes: jar "modules/a/x.jar", merged "lib/merged.jar", unit
     * "../b/y.jar". No leading segments match, goBack is 1, giving "..", modules, a; the unit's
     * ".." then drops a, and the result is "../modules/b/y.jar".
     */
    private String calculateClasspath(String unitPath, String jarPath, String mergedPath, String jarProductHome, String mergedProductHome) {
        int commonDirs = 0;
        int i = 0;
        jarPath = FileUtils.formatPath(jarPath, "/");
        mergedPath = FileUtils.formatPath(mergedPath, "/");
        unitPath = FileUtils.formatPath(unitPath, "/");
        
        String[] jarPathTokens = jarPath.split("/");
        String[] mergedPathTokens = mergedPath.split("/");
        String[] unitPathTokens = unitPath.split("/");
        List<String> pathTokens = new LinkedList<String>();
        
        if (jarProductHome.equals(mergedProductHome)) {
            while((commonDirs < jarPathTokens.length) && (commonDirs < mergedPathTokens.length) && (jarPathTokens[commonDirs].equals(mergedPathTokens[commonDirs]))){
                commonDirs++;
            }
            // One is subtracted because the last merged token is the merged jar's file name, not a
            // directory.
            int goBack = (mergedPathTokens.length - commonDirs ) - 1;
            for (i = 0; i < goBack; i++) {
                pathTokens.add("..");
            }
            for (i = commonDirs; i < jarPathTokens.length - 1; i++) {
                pathTokens.add(jarPathTokens[i]);
            }
        }
        else{
            // With different product homes, every merged token, including the last, becomes "..",
            // followed by jarProductHome and the jar's directories.
            for (i = 0; i < mergedPathTokens.length; i++) {
                pathTokens.add("..");
            }
            pathTokens.add(jarProductHome);
            for (i = 0; i < jarPathTokens.length - 1; i++) {
                pathTokens.add(jarPathTokens[i]);
            }
        }
        
        for (String dir : unitPathTokens) {
            // A ".." cancels the preceding real directory; it is kept when nothing, or only "..",
            // precedes it.
            if (dir.equals("..") && (!pathTokens.isEmpty()) && !(pathTokens.get(pathTokens.size() - 1).equals(".."))) {
                pathTokens.remove(pathTokens.size() - 1);
            } 
            else {
                pathTokens.add(dir);
            }
        }
        StringBuilder path = new StringBuilder();
        for (i = 0; i < pathTokens.size(); i++) {
            if (i == pathTokens.size() - 1) {
                path.append(pathTokens.get(i));
            } 
            else {
                path.append(pathTokens.get(i) + "/");
            } 
        }

        return path.toString();
    }

    /**
     * Matching is by substring, so any entry whose text contains a merged jar's file name counts
     * as merged.
     */
    private boolean isMerged(String name, List<LibraryJarHelper> jars) {
        for(LibraryJarHelper jar : jars){
            File temp = new File(jar.getJar().getJar().getName());
            if(name.contains(temp.getName())){
               return true; 
            }
        }
        return false;
    }
    
}
