/*
 * Tests that the backup settings survive a save and a fresh read from disk, and that the zone
 * named in fuso.properties becomes the default time zone.
 */
package classes.properties;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class PropertiesTest {

    @Test
    void backupSettingsAreSavedAndReadBack() throws Exception {
        // Removing the file first lets the test see the empty-string defaults of a missing file.
        Files.deleteIfExists(Path.of("configuracaobackup.properties"));
        PropertiHoraeEndereue7oBackup vazio = new PropertiHoraeEndereue7oBackup();
        assertEquals("", vazio.getPropiedadeHora1());
        assertEquals("", vazio.getPropertEndereço());
        assertEquals("", vazio.getEndeMysqlDump());

        vazio.salvaProperti("23:30:00", "c:\\backup", "/usr/bin/mysqldump");

        // A new instance reads the file from disk, so this checks what was actually stored, not
        // the object in memory.
        PropertiHoraeEndereue7oBackup lido = new PropertiHoraeEndereue7oBackup();
        assertEquals("23:30:00", lido.getPropiedadeHora1());
        assertEquals("c:\\backup", lido.getPropertEndereço());
        assertEquals("/usr/bin/mysqldump", lido.getEndeMysqlDump());
    }

    @Test
    void timeZoneSettingBecomesTheDefault() throws Exception {
        TimeZone antes = TimeZone.getDefault();
        // Picks a zone different from the current one so the assertion proves a change. A machine
        // already on Asia/Tokyo gets America/Sao_Paulo instead.
        String outro = antes.getID().equals("Asia/Tokyo") ? "America/Sao_Paulo" : "Asia/Tokyo";
        Files.writeString(Path.of("fuso.properties"), "fuso=" + outro + "\n");
        try {
            new PropertConfiguracaoFuso().abreProperti();
            assertEquals(outro, TimeZone.getDefault().getID());
        } finally {
            // Restores the zone and deletes the file so later tests run with the machine's own
            // settings.
            TimeZone.setDefault(antes);
            Files.delete(Path.of("fuso.properties"));
        }
    }
}
