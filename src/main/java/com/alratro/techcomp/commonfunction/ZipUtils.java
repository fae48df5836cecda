/*
 * Packs a directory into a zip file through Ant's Zip task, and unpacks a zip file into a
 * directory through Ant's ZipFile. Entry names use GBK unless a charset is given. The compress
 * overloads all funnel into the three-argument version. That version throws for a missing source
 * or an output directory it cannot create, but it returns a failure of the Ant task itself as a
 * message string. uncompress resolves every entry against the canonical destination before writing
 * it, and it reports failure only by throwing.
 */
package com.alratro.techcomp.commonfunction;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Zip;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;

/**
 * <p>
 * 压缩工具类，用于文件压缩和解压
 * </p>
 * 
 */
public class ZipUtils {

	/**
	 * 文件夹压缩为zip包
	 * 
	 * @param srcPath
	 *            待压缩文件夹路径
	 * @return 错误信息，为null则表示成功
	 * @throws Exception
	 */
	public static String compress(String srcPath) throws Exception {
		// The archive lands beside the source, e.g. "data/logs" gives "data/logs.zip".
		String outFile = srcPath + ".zip";
		return compress(srcPath, outFile);
	}

	/**
	 * * 文件夹压缩为zip包
	 * 
	 * @param srcPath
	 *            待压缩文件夹路径
	 * @param encoding
	 *            指定字符集
	 * @return 错误信息，为null则表示成功
	 * @throws Exception
	 */
	public static String compressWithEncoding(String srcPath, String encoding) throws Exception {
		String outFile = srcPath + ".zip";
		return compress(srcPath, outFile, encoding);
	}

	/**
	 * 文件夹压缩为zip包
	 * 
	 * @param srcPath
	 *            待压缩文件夹路径
	 * @param outFile
	 *            压缩后的zip完整路径
	 * @return 错误信息，为null则表示成功
	 * @throws Exception
	 */
	public static String compress(String srcPath, String outFile) throws Exception {
		// GBK is the default charset for entry names in every overload that takes none.
		return compress(srcPath, outFile, "GBK");
	}

	/**
	 * 将文件夹打包成zip包
	 * 
	 * @param srcPath
	 *            待压缩文件夹路径
	 * @param outFile
	 *            压缩后的zip完整路径
	 * @param encoding
	 *            字符集
	 * @return 返回错误信息，如为null，则表示成功
	 * @throws Exception
	 */
	public static String compress(String srcPath, String outFile, String encoding) throws Exception {
		File srcFolder = new File(srcPath);
		if (!srcFolder.exists())
			throw new FileNotFoundException("文件[" + srcPath + "]不存在");

		File out = new File(outFile);
		// Taking the absolute file first means a bare name such as "out.zip" gets the working
		// directory as parent, not null.
		File parent = out.getAbsoluteFile().getParentFile();
		if (!parent.exists() && !parent.mkdirs()) {
			throw new Exception("输出目录[" + parent.getAbsolutePath() + "]创建失败");
		}

		try {
			Project project = new Project();
			Zip zip = new Zip();
			zip.setProject(project);
			zip.setDestFile(out);
			FileSet fileSet = new FileSet();
			fileSet.setProject(project);
			fileSet.setDir(srcFolder);
			zip.addFileset(fileSet);
			zip.setEncoding(encoding);
			zip.execute();
		} catch (Exception e) {
			// Any exception from the Ant task becomes the return value, so callers must check for
			// a non-null result rather than catch.
			return e.getMessage();
		}
		return null;
	}

	/**
	 * 解压zip包
	 * 
	 * @param zipfile
	 *            zip包
	 * @param destDir
	 *            解压后存放的目录路径
	 * @return 执行结果
	 * @throws Exception
	 */
	public static boolean uncompress(String zipfile, String destDir) throws Exception {
		// Same GBK default as compress, so archives made here unpack with matching entry names.
		return uncompress(zipfile, destDir, "GBK");
	}

	/**
	 * 解压zip包
	 * 
	 * @param zipfile
	 *            zip包的完整路径，如：c:/test.zip
	 * @param destDir
	 *            解压后存放的目录路径，如：c:/test目录下
	 * @param encoding
	 *            字符集
	 * @return 执行结果
	 * @throws Exception
	 */
	public static boolean uncompress(String zipfile, String destDir, String encoding) throws Exception {
		// A trailing separator lets the plain concatenation below join entry names, e.g. "out"
		// plus "a/b.txt" gives "out/a/b.txt".
		if (!destDir.endsWith("\\") && !destDir.endsWith(File.separator)) {
			destDir = destDir + File.separator;
		}
		String destPath = new File(destDir).getCanonicalPath();
		// The prefix ends in a separator so that a sibling such as "/tmp/out2" does not pass a
		// startsWith test against "/tmp/out".
		String destPrefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;
		// One 1024-byte buffer is reused for every entry.
		byte[] b = new byte[1024];
		ZipFile zipFile = new ZipFile(zipfile, encoding);
		try {
			Enumeration<ZipEntry> enumeration = zipFile.getEntries();
			ZipEntry zipEntry = null;
			while (enumeration.hasMoreElements()) {
				zipEntry = enumeration.nextElement();
				File loadFile = new File(destDir + zipEntry.getName());
				String loadPath = loadFile.getCanonicalPath();
				// Canonical paths resolve "..", so an entry named "../x" fails this test and
				// aborts extraction with an exception. Files already written stay on disk.
				if (!loadPath.equals(destPath) && !loadPath.startsWith(destPrefix)) {
					throw new Exception("文件[" + zipEntry.getName() + "]不在解压目录内");
				}
				if (zipEntry.isDirectory()) {
					if (!loadFile.exists() && !loadFile.mkdirs())
						throw new Exception("创建文件夹失败");
				} else {
					// Parents are created for files even when no directory entry for them exists
					// or it comes later.
					if (!loadFile.getParentFile().exists() && !loadFile.getParentFile().mkdirs()) {
						throw new Exception("创建文件夹失败");
					}
					OutputStream os = null;
					InputStream is = null;
					try {
						os = new FileOutputStream(loadFile);
						is = zipFile.getInputStream(zipEntry);
						int length;
						// read returns -1 at end of stream, which ends the copy.
						while ((length = is.read(b)) > 0) {
							os.write(b, 0, length);
						}
					} finally {
						// Close failures are only printed, so the output stream is still closed
						// after the input fails to close.
						if (is != null) {
							try {
								is.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						if (os != null) {
							try {
								os.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		} finally {
			// The archive is closed even when an entry throws.
			if (zipFile != null)
				zipFile.close();
		}
		return true;
	}

}
