/*
 * Walks a directory tree on one thread, keeping regular files whose whole name matches a regex,
 * then sorts them by absolute path. The visitor adds to a list it shares through the closure, and
 * sorting waits until the walk has ended.
 */
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class findSort {
    // 单线程递归遍历 root 下的所有文件, 文件名完整匹配 regex 的普通文件按路径排序后返回
    public static List<MyFile> ordinarySearchFile(String root, String regex) throws IOException {
        List<MyFile> files = new ArrayList<>();
        Pattern pattern = Pattern.compile(regex);
        // 不跟随符号链接; 无法读取的目录和文件跳过
        Files.walkFileTree(Paths.get(root), new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                // Links are not followed, so a link's own attributes fail isRegularFile and the
                // link is skipped.
                if (attrs.isRegularFile() && pattern.matcher(file.getFileName().toString()).matches()) {
                    files.add(new MyFile(file.toFile()));
                }
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFileFailed(Path file, IOException e) {
                // Also reached for a missing root, which then yields an empty list.
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(Path dir, IOException e) {
                // Overrides the default, which would rethrow a directory error.
                return FileVisitResult.CONTINUE;
            }
        });
        files.sort(Comparator.comparing(MyFile::toString));
        return files;
    }
}
