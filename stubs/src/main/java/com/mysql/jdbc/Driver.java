// Stand-in for the JDBC driver of jdbc:mysql URLs: they go to the served MariaDB driver.
package com.mysql.jdbc;

import java.util.Properties;

import weblogic.jdbc.HandOnDriver;

/** Connects jdbc:mysql://host:port/database through the served driver as jdbc:mariadb://... */
public class Driver extends HandOnDriver
{
  private static final String PREFIX = "jdbc:mysql:";
  private static final String TARGET = "jdbc:mariadb:";

  public Driver()
  {
    super(PREFIX);
  }

  protected String translate(String url, Properties props)
  {
    return TARGET + url.substring(PREFIX.length());
  }
}
