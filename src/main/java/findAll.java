/*
 * Searches every filesystem root in parallel for video files, one thread per root. Each thread
 * records its match count in the shared map and appends the matches to a text file named after the
 * root. main waits on a latch for all threads and then prints the elapsed time.
 */
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.io.FileUtils;

public class findAll {
    /**
     * Concurrent map because every search thread writes to it; keys are the per-root output file
     * names.
     */
    public static Map<String, Integer> result = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        int thread_num = File.listRoots().length;
        CountDownLatch cdl = new CountDownLatch(thread_num);
        System.out.println("开始搜索！");
        long start = System.currentTimeMillis();
        for (int i = 0; i < thread_num; i++) {
            int index = i;
            // For root "D:\" the split leaves "D", giving "D.txt", the same key search stores
            // under.
            String path = File.listRoots()[index].toString().split(":")[0] + ".txt";
            new Thread(()->{
                try {
                    System.out.println("已创建线程指向 --> " + File.listRoots()[index]);
                    search(index);
                    System.out.println(File.listRoots()[index]+" --> "+" 搜索已完成! "+"  "+result.get(path)+" 个结果被找到！");
                }catch (Exception e1){ e1.printStackTrace();}
                finally {
                    // Counting down in finally releases the latch even when search throws, so
                    // await cannot hang.
                    cdl.countDown();
                }
            }).start();
        }
        try {
            cdl.await(); // 响应中断
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        System.out.println("所有搜索已完成！");
        // Integer division truncates, so 2500 ms prints as 2S.
        System.out.println("本次搜索共用时 : "+(end-start)/1000+"S");
    }

    public static void search(int index) throws Exception {
        String regex = "\\S*\\.(mp4|avi|rmvb|flv|mkv)";
        String path = File.listRoots()[index].toString().split(":")[0]+".txt";
        List<MyFile> files = findSort.ordinarySearchFile(File.listRoots()[index].toString(),regex);
        result.put(path,files.size());
        // Append mode keeps lines from earlier runs in the file.
        FileUtils.writeLines(new File(path),files,true);
    }
}
