package com.oracle.cie.gdr.utils;

import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.regex.Pattern;

/**
 * A file name pattern: '*' matches any run of characters and '?' any one character; or a
 * path matcher in the syntax given.
 */
public class Wildcard
{
  public enum PathMatcherSyntax
  {
    glob,
    regex
  }

  private Pattern _pattern;
  private PathMatcher _pathMatcher;

  public Wildcard(String wildcard)
  {
    StringBuilder sb = new StringBuilder();
    // Blanks around the pattern are dropped; a null pattern throws NullPointerException.
    for (char c : wildcard.trim().toCharArray())
    {
      if (c == '*')
      {
        sb.append(".*");
      }
      else if (c == '?')
      {
        sb.append('.');
      }
      else
      {
        // Every other character is quoted, so '.' or '[' in a name matches only itself.
        sb.append(Pattern.quote(String.valueOf(c)));
      }
    }
    // matches() needs the whole value to match: "*.jar" takes "a.jar" but not "a.jar.bak".
    _pattern = Pattern.compile(sb.toString());
  }

  /**
   * A path matcher pattern; without a syntax, glob.
   */
  public Wildcard(String pattern, PathMatcherSyntax syntax)
  {
    _pathMatcher = FileSystems.getDefault().getPathMatcher((syntax == null ? PathMatcherSyntax.glob : syntax).name() + ":" + pattern.trim());
  }

  public boolean matches(String value)
  {
    if (value == null)
    {
      return false;
    }
    if (_pathMatcher != null)
    {
      // Paths.get throws InvalidPathException for a value the default file system cannot parse.
      return _pathMatcher.matches(Paths.get(value));
    }
    return _pattern.matcher(value).matches();
  }
}
