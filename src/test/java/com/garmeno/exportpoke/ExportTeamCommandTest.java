/*
 * Runs ExampleServer.main as player Ash with party.json from the working directory, then checks
 * either the file written under cobblemon_exports or the printed output.
 */
package com.garmeno.exportpoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ExportTeamCommandTest {
    // Returns the file exported with the extension, or else the output.
    private static String run(String command, String extension) throws Exception {
        Path file = Path.of("cobblemon_exports/Ash_team" + extension);
        // Deleting first means a file left by an earlier run cannot satisfy the read on the return
        // line.
        Files.deleteIfExists(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        // System.out is restored in finally, so a command that throws does not leave output
        // redirected for later tests.
        try { ExampleServer.main(new String[] {"Ash", "party.json", command}); } finally { System.setOut(console); }
        return extension.isEmpty() ? out.toString() : Files.readString(file);
    }

    @Test
    public void exportsJson() throws Exception {
        // Whitespace is stripped before comparing, so layout and line breaks in the export do not
        // matter; the format name is given in capitals here and still accepted.
        assertEquals("[{\"species\":\"Pikachu\",\"level\":25,\"ability\":\"static\",\"nature\":\"timid\"},"
                + "{\"species\":\"Garchomp\",\"level\":50,\"ability\":\"rough_skin\",\"nature\":\"jolly\"}]",
                run("/exportteam JSON", ".json").replaceAll("\\s", ""));
    }

    @Test
    public void exportsPokepaste() throws Exception {
        assertEquals("Pikachu @ Light Ball\nAbility: static\nLevel: 25\nTimid Nature\n- thunderbolt\n- quick_attack\n\n"
                + "Garchomp\nAbility: rough_skin\nLevel: 50\nJolly Nature\n- earthquake\n\n", run("/exportteam pokepaste", ".txt"));
        // Result: 1 is the command's return value, printed by ExampleServer after the chat line.
        assertEquals("Team exported successfully! [Click here to copy to clipboard]\nResult: 1\n", run("/exportteam pokepaste", ""));
    }

    @Test
    public void refusesOtherFormatsAndTheConsole() throws Exception {
        // An unknown format returns 0 instead of throwing.
        assertEquals("Invalid format. Use 'json' or 'pokepaste'.\nResult: 0\n", run("/exportteam xml", ""));
        // Without the slash the source has no player, and the run is expected to end in
        // CommandSyntaxException.
        assertThrows(CommandSyntaxException.class, () -> run("exportteam json", ""));
    }
}
