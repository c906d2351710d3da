/*
 * Tests a backup run, byte-for-byte file copying, and the doubling of backslashes in folder paths.
 * Everything is written inside a temporary folder, except the settings file.
 */
package classes.trabalhocomarquivos;

import static org.junit.jupiter.api.Assertions.*;

import classes.properties.PropertiHoraeEndereue7oBackup;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TrabalhoComArquivosTest {

    @TempDir
    Path pasta;

    @Test
    void backupLeavesADumpOfTheDatabases() throws Exception {
        File destino = pasta.resolve("backup").toFile();
        destino.mkdir();
        // Writes the real configuracaobackup.properties in the working directory, pointing the
        // backup at the temporary folder.
        new PropertiHoraeEndereue7oBackup().salvaProperti("00:00:00", destino.getPath(), "/usr/bin/mysqldump");

        // The dump is expected to appear some time after construction, so the loop below polls for
        // it.
        new execultaBackupDados();

        // the Windows separators make one long name beside the configured folder
        for (int i = 0; i < 600; i++) {
            // The loop polls up to 600 times, 100 ms apart, which is about one minute.
            for (File f : pasta.toFile().listFiles()) {
                if (f.getName().startsWith("backup\\") && f.getName().contains("BackupDados")) {
                    // ISO-8859-1 maps every byte to a character, so reading never fails on the
                    // dump's encoding.
                    String dump = Files.readString(f.toPath(), StandardCharsets.ISO_8859_1);
                    // The test waits for the trailer mysqldump writes at the end, so a
                    // half-written file is not checked.
                    if (dump.contains("-- Dump completed")) {
                        assertTrue(dump.contains("CREATE DATABASE /*!32312 IF NOT EXISTS*/ `sistemabackup`"));
                        return;
                    }
                }
            }
            Thread.sleep(100);
        }
        fail("no dump was written");
    }

    @Test
    void copyCopiesTheBytesAndAMissingSourceFails() throws Exception {
        Path origem = Files.write(pasta.resolve("origem"), new byte[] {1, 2, 3, 0, 5});
        Path destino = pasta.resolve("destino");

        assertTrue(new copiarArquivos(origem.toString(), destino.toString()).getArquivoCopiado());
        assertArrayEquals(Files.readAllBytes(origem), Files.readAllBytes(destino));

        // A missing source makes getArquivoCopiado false.
        assertFalse(new copiarArquivos(pasta.resolve("nada").toString(), destino.toString()).getArquivoCopiado());
    }

    @Test
    void addressDoublesEveryBackslash() {
        alterarEnderecoFormatoJava a = new alterarEnderecoFormatoJava();
        // The input c:\a\b c becomes c:\\a\\b c. Each backslash is doubled and the space is kept.
        assertEquals("c:\\\\a\\\\b c", a.getendereçoSalvarWindows("c:\\a\\b c"));
        assertNull(a.getendereçoSalvarWindows(null));
        // Both null and an empty path give null.
        assertNull(a.getendereçoSalvarWindows(""));
    }
}
