package oracle.as.install.coherence.finishservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.presentation.util.finish.FinishButtonService;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.EngineConstants;
import oracle.bali.ewt.wizard.WizardFrame;

/**
 * On Finish of an install-and-configure run, the wizard's finish service closes the wizard window
 * and runs the home's common/bin configuration script to its end. Runs in a child JVM (the engine's
 * data is static and the service writes its launch script into java.io.tmpdir).
 */
class COHERENCEFinishButtonServiceTest {

	@TempDir
	Path dir;

	@Test
	void finishRunsTheHomesConfigScript() throws Exception {
		Path home = dir.resolve("home");
		Path script = home.resolve("common/bin/config.sh");
		Files.createDirectories(script.getParent());
		// The script writes its working folder to home/configured, which shows that it was run
		// from common/bin.
		Files.write(script, Arrays.asList("#!/bin/sh", "pwd > ../../configured"));
		script.toFile().setExecutable(true);
		Path tmp = Files.createDirectories(dir.resolve("tmp"));

		// Headless, with java.io.tmpdir set to an empty folder so the launch script's removal can
		// be checked, and user.home kept under the temp folder.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djava.awt.headless=true", "-Djava.io.tmpdir=" + tmp, "-Duser.home=" + dir,
				"-cp", System.getProperty("java.class.path"), Finish.class.getName(), home.toString())
				.directory(dir.toFile()).redirectErrorStream(true).start();
		// Reads the output to its end before waiting, so a full pipe cannot stall the child.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(60, TimeUnit.SECONDS), out);
		assertEquals(0, p.exitValue(), out);

		// The frame is hidden before it is disposed.
		assertTrue(out.contains("frame hidden\nframe disposed\n"), out);
		// Compared against the real path of common/bin, since the temp folder path may go through
		// symbolic links.
		assertEquals(Arrays.asList(script.getParent().toRealPath().toString()),
				Files.readAllLines(home.resolve("configured")), out);
		// the launch script is gone once the configuration script has ended
		assertEquals(0, tmp.toFile().list().length, out);
	}

	/** The child: the engine's state at Finish, then the service called as the wizard's Finish calls it. */
	public static class Finish {
		public static void main(String[] args) throws Exception {
			DataCenter.getInstance().setValue("ORACLE_HOME", args[0], false);
			DataCenter.getInstance().setValue("INSTALL_AND_CONFIGURE", "true", false);
			ConfigurationStore.getInstance().setProperty(EngineConstants.FINISH_BUTTON_SERVICE,
					COHERENCEFinishButtonService.class.getName());
			// a window cannot be made headless, so the wizard frame is allocated without its constructor
			Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
			Field unsafe = unsafeClass.getDeclaredField("theUnsafe");
			unsafe.setAccessible(true);
			// The frame's constructor never runs, so only its overridden methods may be called on
			// it.
			Object frame = unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe.get(null), Frame.class);
			DataManager.getInstance().setProperty("WIZARD_FRAME", frame);

			// as the wizard's Finish does: the service class the configuration names
			String service = ConfigurationStore.getInstance().getProperty(EngineConstants.FINISH_BUTTON_SERVICE);
			((FinishButtonService) Class.forName(service).getDeclaredConstructor().newInstance()).onFinish();
			// Flushed first so the parent reads every line; exit ends the JVM even if non-daemon
			// threads are still running.
			System.out.flush();
			System.exit(0);
		}
	}

	/** The wizard window, telling what the service does with it. */
	static class Frame extends WizardFrame {
		Frame() {
			super(null);
		}

		/**
		 * Prints instead of touching a window, which an unconstructed frame does not have.
		 */
		@Override
		public void setVisible(boolean visible) {
			System.out.println(visible ? "frame shown" : "frame hidden");
		}

		@Override
		public void dispose() {
			System.out.println("frame disposed");
		}
	}
}
