/*
 * Builds a registry in memory from the helper's root wrapper, saves it to a temporary file, parses
 * it back and compares each field it set. Home and session count are compared directly, the
 * distribution by its status, and both calendar values by their millisecond count. A second case
 * writes a label-map document by hand and expects the registry reader to fail on its root element
 * name.
 */
package com.oracle.cie.common.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the data-handler layer writes it reads back; records made on their own take the name of
 * the place they are added to; a document of another kind is refused.
 */
class DataHandlerLayerTest
{
  /**
   * JUnit gives each test a fresh directory and deletes it afterwards, so the saved files do not
   * outlive the run.
   */
  @TempDir
  Path tmp;

  @Test
  void registryRoundTrip() throws Exception
  {
    Registry registry = RegistryHelper.getInstance().getRootWrapper();
    registry.setHome("/h");
    registry.setSessions(2);
    DistributionInfo dist = new DistributionInfo("D", "1.0");
    dist.setStatus(Status.installed);
    SessionInfo session = new SessionInfo();
    // A UTC calendar set from a fixed millisecond count keeps the round trip independent of the
    // machine's time zone. The reread dates are compared by getTimeInMillis, not by calendar
    // equality.
    Calendar date = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    date.setTimeInMillis(1700000000000L);
    session.setDate(date);
    dist.addSession(session);
    registry.addDistribution(dist);
    // The record made apart from the registry is now its "distribution" element, and edits after
    // adding still reach it.
    dist.setInstallDate(date);
    assertSame(dist, registry.getDistributions().get(0));

    File file = tmp.resolve("registry.xml").toFile();
    RegistryHelper.getInstance().save(registry, file);
    // The raw text is checked, so the record built on its own must be written under the element
    // name of the list it joined.
    assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("<distribution "));

    Registry read = RegistryHelper.getInstance().getRegistry(file);
    assertEquals("/h", read.getHome());
    assertEquals(2, read.getSessions());
    List<DistributionInfo> dists = read.getDistributions();
    assertEquals(1, dists.size());
    assertEquals(Status.installed, dists.get(0).getStatus());
    assertEquals(date.getTimeInMillis(), dists.get(0).getInstallDate().getTimeInMillis());
    assertEquals(date.getTimeInMillis(), dists.get(0).getSessions().get(0).getDate().getTimeInMillis());

    // Removing the only distribution is enough for isEmpty to report true, even though home and
    // session count are still set on this registry.
    read.removeDistribution(dists.get(0));
    assertTrue(read.isEmpty());
  }

  @Test
  void documentOfAnotherKindIsRefused() throws Exception
  {
    File file = tmp.resolve("other.xml").toFile();
    // The assertion below needs both the expected and the found root name in the message.
    Files.write(file.toPath(), "<label-map xmlns='http://xmlns.oracle.com/cie/gdr/lbm'/>".getBytes(StandardCharsets.UTF_8));
    DataHandlerException e = assertThrows(DataHandlerException.class, () -> RegistryHelper.getInstance().getRegistry(file));
    assertTrue(e.getMessage().contains("Expected root element registry but found label-map"), e.getMessage());
  }
}
