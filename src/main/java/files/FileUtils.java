/*
 * Static helpers around java.nio.file: a one-level directory walk, path building from name arrays,
 * and FileSystemException construction.
 */
package files;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

public abstract class FileUtils {
    public static void noOp() {}

    public static void walkTree(Path dir,  Set<FileVisitOption> fileVisitOptionSet,FileVisitor<? super java.nio.file.Path> visitor) throws IOException {
        // only the direct entries of dir are visited
        Files.walkFileTree(dir,fileVisitOptionSet, 1, visitor);
    }

    /**
     * Joins the names into a relative path; an empty array gives the empty path.
     */
    public static Path relativePath(String[] encodedNames) {
        return Paths.get("",encodedNames);
    }

    public static Path parentPath(String[] encodedNames) {
        // Like relativePath but led by the parent segment, e.g. {"a","b"} gives ../a/b on a
        // Unix-style file system.
        return Paths.get("..",encodedNames);
    }

    /**
     * Only builds the exception; throwing it is left to the caller.
     */
    public static FileSystemException createException(String s) {
        return new FileSystemException(s);
    }

}
