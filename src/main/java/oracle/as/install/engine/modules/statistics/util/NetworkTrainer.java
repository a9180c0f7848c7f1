/*
 * Reads a serialized Network from the classpath resource named by
 * FileNetworkLoader.DEFAULT_OBJECT_STORE. If that succeeds, it writes the network back with Java
 * serialization to a file under a fixed source directory. Read errors are printed and leave the
 * network null, and a null network ends the method before anything is written. main runs this once
 * on a fresh instance.
 */
package oracle.as.install.engine.modules.statistics.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.as.install.engine.modules.statistics.network.Network;
import oracle.as.install.engine.modules.statistics.standard.FileNetworkLoader;

public class NetworkTrainer {
	public NetworkTrainer() {
		
	}
	
	public void train(){

		// getResourceAsStream returns null when the resource is absent, which skips the read and
		// so also the write.
		InputStream ois_str = this.getClass().getResourceAsStream( FileNetworkLoader.DEFAULT_OBJECT_STORE);
		Network demoNetwork = null;
	
		if( ois_str != null ){
			try {
				ObjectInputStream oistream = new ObjectInputStream( ois_str );
				demoNetwork = (Network) oistream.readObject();				
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if( demoNetwork == null ){
			double[] in = { 2.992, 2, 2.103918592, 0.0020381696, 3.64335104, 1 };
			double[] out = { 0.267200, 1.3 };
		}
		
		double[] in1 = { 2.992, 1, 2.103918592, 0.0027783168, 3.64335104, 1 };
		double[] out1 = { 0.272990, 1.1 };

		double[] in2 = { 2.992, 2, 2.103918592, 0.0020381696, 3.64335104, 1 };
		double[] out2 = { 0.276816, 1.2 };

		double[] in3 = { 2.992, 2, 2.103918592, 0.0250101761, 3.64335104, 1 };
		double[] out3 = { 0.255816, 1.0 };

		double[] in4 = { 2.992, 2, 2.103918592, 0.0106156032, 3.64335104, 1 };
		double[] out4 = { 0.353980, 1.2 };
	
		for( int j = 0; j < 100; j++ ){
		}

		try {
			// The target path is the fixed source directory with DEFAULT_OBJECT_STORE appended,
			// and the file is overwritten rather than appended to. A null network is not
			// written.
			if( demoNetwork == null ){
				return;
			}
			// DEFAULT_OBJECT_STORE is joined to the directory string with no separator in between,
			// so the file lands inside src only if that constant starts with one.
			File learnedFile = new File("D:\\dev\\InstallEngine\\Main\\src" +  FileNetworkLoader.DEFAULT_OBJECT_STORE);
			ObjectOutputStream oostream = new ObjectOutputStream( new FileOutputStream( learnedFile, false ) );			
			oostream.writeObject( demoNetwork );
			oostream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Runs train once; the command-line arguments are not used.
	 */
	public static void main(String[] args) {
		NetworkTrainer trainer = new NetworkTrainer();
		trainer.train();
	}

}
