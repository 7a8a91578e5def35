/*
 * Wraps one matched file; toString gives its absolute path, which findSort also sorts by.
 */
import java.io.File;

// 一个被找到的文件, toString() 即写入结果文件的一行: 文件的绝对路径
public class MyFile {
    private File file;

    public MyFile(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return file.getAbsolutePath();
    }
}
