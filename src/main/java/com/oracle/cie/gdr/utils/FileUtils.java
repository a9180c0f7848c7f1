package com.oracle.cie.gdr.utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

public class FileUtils 
{
	
	/**
	 * Compares neighbours only, which is enough because equality is transitive. Stops at the first
	 * mismatch. An empty or one-element list returns true.
	 */
	public static boolean areFilesEqual(List<File> files) throws IOException {
		
		for (int i=0; i < files.size() - 1; i++) {
			if (!areFilesEqual(files.get(i), files.get(i + 1))) {
				return false;
			}
		}
		
		return true;
	}
	
	
	public static boolean areFilesEqual(File file1, File file2) throws IOException{
		final int BUFFER_SIZE = 65536;
		boolean result = false;
		FileInputStream firstInput = null;
		FileInputStream secondInput = null;
		BufferedInputStream firstBuffInput = null;
		BufferedInputStream secondBuffInput = null;
		
		
		try {
			// A missing file or a non-regular file makes the result false.
			if (file1.exists() && file2.exists() && file1.isFile() && file2.isFile()){
				// Two paths naming the same file return false, not true.
				if (file1.getCanonicalPath().equals(file2.getCanonicalPath()))
					return result;
				result = true;
				firstInput  = new FileInputStream(file1);
				secondInput = new FileInputStream(file2);
				firstBuffInput = new BufferedInputStream(firstInput, BUFFER_SIZE);
				secondBuffInput = new BufferedInputStream(secondInput, BUFFER_SIZE);
				int firstByte = firstBuffInput.read();
				int secondByte = secondBuffInput.read();
				
				//iterate and compare all bytes of both files
				while ((firstByte >= 0) || (secondByte >= 0)){
					if (firstByte != secondByte){
						result = false;
						break;
					}
					
					firstByte = firstBuffInput.read();
					secondByte = secondBuffInput.read();
					
				}
			}
		} finally {
			if (firstBuffInput != null)  	firstBuffInput.close();
			if (secondBuffInput != null)	secondBuffInput.close();
			if (firstInput != null)			firstInput.close();
			if (secondInput != null)		secondInput.close();
		}
		return result;
		
	}
	
	
	/**
	 * Appends the whole source to the end of destFile, creating destFile if it is missing.
	 */
	public static void appendContents (final File sourceFile, final File destFile) throws IOException {
		FileChannel fcIn = null ;
		FileChannel fcOut = null;		
		FileOutputStream out = null;
		FileInputStream in = null;

		try {
			if (!destFile.exists())  destFile.createNewFile();
			
			in = new FileInputStream(sourceFile);
			out = new FileOutputStream(destFile, true);
			
			fcIn = in.getChannel();
			fcOut = out.getChannel();
			
			ByteBuffer buffer = ByteBuffer.allocate(16384);

			while (fcIn.read(buffer) != -1) {
				buffer.flip();
				fcOut.write(buffer);
				// compact keeps any bytes the write did not take, and the loop below drains
				// whatever is left after end of input.
				buffer.compact();
			}

			buffer.flip();

			while (buffer.hasRemaining()) {
				fcOut.write(buffer); // write out left data in the buffer
			}
		}
		finally {
			if (in != null) 		  in.close();
			if (out != null) 		out.close();
			if (fcIn != null) 		fcIn.close();
			if (fcOut != null) 	  fcOut.close();
		}
		
	}

	
	/**
	 * Convert a path separated by '\' or '/' into one that uses the path separator
	 * appropriate for the session's OS.
	 * @param originalPath The path to be converted.
	 * 
	 * @return The converted path.
	 */
	public static String formatPath(String originalPath) {
		// E.g. "a\b/c" becomes "a/b/c" on Unix and "a\b\c" on Windows.
		String newPath = originalPath.replace("\\", File.separator);
		
		newPath = newPath.replace("/", File.separator);
		
		return newPath;
	}


	/**This method checks the given Directory will return true if directory is empty
	* else it will return false */
	public static boolean isDirectoryEmpty(File directory)
	{
		File[] files;
		// A null directory returns false. A missing, empty or unlistable directory returns true.
		if (directory != null)
		{
			if (! directory.exists()) return true;
			files = directory.listFiles();
			if ( files == null || files.length < 1 ) return true;
		}
		return false;
	}

	/**
	 * Convert a path separated by '\' or '/' into one that uses the path
	 * separator appropriate for the session's OS.
	 * 
	 * @param originalPath
	 *            The path to be converted.
	 * @param separator
	 *            os specific separator
	 * @return The converted path.
	 */
	public static String formatPath(String originalPath, String separator) {
		String newPath = originalPath.replace("\\", separator);

		newPath = newPath.replace("/", separator);

		return newPath;
	}
	
	//find if file contains content
	public static boolean findContents(String filePath, String content) {
		// Searches one line at a time, so content spanning a line break is never found. Read
		// errors are printed and give false.
		try {
			File file = new File(filePath);
			BufferedReader reader = new BufferedReader(new FileReader(file));
			String line = "";
			while ((line = reader.readLine()) != null) {
				if (line.contains(content)) {
					reader.close();
					return true;
				}
			}
			reader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
}
