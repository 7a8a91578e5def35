/*
 * Checks in a temporary folder which names the video regex keeps, their path order, and that a
 * symlink loop is neither followed nor listed.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class findSortTest {
    // findAll.search 中的正则
    static final String REGEX = "\\S*\\.(mp4|avi|rmvb|flv|mkv)";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void findsVideosInPathOrder() throws Exception {
        File root = tmp.getRoot();
        File sub = tmp.newFolder("sub");
        // a b.avi fails since \S* rejects the space; navi has no dot.
        for (String name : new String[] {"a.mp4", "sub/b.mkv", "z.flv", "a b.avi", "navi", "c.txt"}) {
            new File(root, name).createNewFile();
        }
        // Points at root, so following it would loop.
        Files.createSymbolicLink(new File(sub, "loop").toPath(), root.toPath());
        List<MyFile> files = findSort.ordinarySearchFile(root.toString(), REGEX);
        // The order holds because a < sub < z as path strings.
        assertEquals("[" + root + "/a.mp4, " + sub + "/b.mkv, " + root + "/z.flv]", files.toString());
    }

    @Test
    public void rootThatCannotBeListedGivesEmptyList() throws Exception {
        assertEquals(0, findSort.ordinarySearchFile(new File(tmp.getRoot(), "missing").toString(), REGEX).size());
    }
}
