/*
 * Tests ZipUtils compression and extraction of a folder inside a temporary folder. It covers round
 * trips with a nested folder and a Chinese file name, an explicitly named output zip, a missing
 * source folder, and an archive entry whose path would escape the target folder.
 */
package com.alratro.techcomp.commonfunction;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void compressesAndUncompressesFolder() throws Exception {
        File src = temp.newFolder("src");
        new File(src, "sub").mkdir();
        Files.write(new File(src, "sub/a.txt").toPath(), "nested".getBytes("UTF-8"));
        Files.write(new File(src, "中文.txt").toPath(), "中文内容".getBytes("UTF-8"));
        // compress returns null on success and writes the archive beside the folder, named after
        // the folder plus ".zip".
        assertNull(ZipUtils.compress(src.getPath()));
        File out = new File(temp.getRoot(), "out");
        // uncompress creates the output folder and returns true; the nested path and the non-ASCII
        // name must come back with their bytes intact.
        assertTrue(ZipUtils.uncompress(src.getPath() + ".zip", out.getPath()));
        assertEquals("nested", new String(Files.readAllBytes(new File(out, "sub/a.txt").toPath()), "UTF-8"));
        assertEquals("中文内容", new String(Files.readAllBytes(new File(out, "中文.txt").toPath()), "UTF-8"));

        // The encoding-aware pair must agree: archiving and extracting with UTF-8 keeps the
        // Chinese file name.
        assertNull(ZipUtils.compressWithEncoding(src.getPath(), "UTF-8"));
        File utf8 = new File(temp.getRoot(), "utf8");
        ZipUtils.uncompress(src.getPath() + ".zip", utf8.getPath(), "UTF-8");
        assertTrue(new File(utf8, "中文.txt").isFile());
    }

    @Test
    public void compressesToOutputNameWithoutFolder() throws Exception {
        File src = temp.newFolder("bare");
        Files.write(new File(src, "a.txt").toPath(), "bare".getBytes("UTF-8"));
        // A bare file name, so the zip lands in the working directory. The nanoTime suffix keeps
        // it apart from other files there, and finally deletes it.
        File zip = new File("bare-" + System.nanoTime() + ".zip");
        try {
            assertNull(ZipUtils.compress(src.getPath(), zip.getName()));
            File out = new File(temp.getRoot(), "bareout");
            assertTrue(ZipUtils.uncompress(zip.getName(), out.getPath()));
            assertEquals("bare", new String(Files.readAllBytes(new File(out, "a.txt").toPath()), "UTF-8"));
        } finally {
            zip.delete();
        }
    }

    @Test(expected = FileNotFoundException.class)
    public void compressOfMissingFolderThrows() throws Exception {
        // A missing source folder must surface as FileNotFoundException rather than as a null or
        // false result.
        ZipUtils.compress(new File(temp.getRoot(), "missing").getPath());
    }

    @Test
    public void refusesEntryOutsideTarget() throws Exception {
        File zip = new File(temp.getRoot(), "evil.zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            // A hand-built entry whose name climbs out of the target folder through "../".
            zos.putNextEntry(new ZipEntry("../x.txt"));
            zos.write(1);
            zos.closeEntry();
        }
        try {
            ZipUtils.uncompress(zip.getPath(), new File(temp.getRoot(), "target").getPath());
            fail();
        } catch (Exception expected) {
            // The rejection message must name the offending entry, and nothing may be written
            // beside the target folder.
            assertTrue(expected.getMessage().contains("../x.txt"));
        }
        assertFalse(new File(temp.getRoot(), "x.txt").exists());
    }
}
