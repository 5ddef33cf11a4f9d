/*
 * Runs the program's entry point on a copy of the bundled mariage.properties, capturing standard
 * output in a buffer, and checks that the printed text shows the stored date. After each test the
 * original output stream is restored and the copied data file is deleted.
 */
package mariage;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import mariage.persistence.MariageDaoSimpleImplementation;
import org.junit.After;
import org.junit.Test;

public class MainTest {

    private final File fichier = new File(MariageDaoSimpleImplementation.filePath);
    private final PrintStream sortie = System.out;

    @After
    public void remetEnPlace() {
        System.setOut(sortie);
        fichier.delete();
    }

    @Test
    public void mainAfficheLaDateChargee() throws IOException {
        // l'exemple livre avec le projet : 14-2-2027
        Files.copy(new File("mariage.properties").toPath(), fichier.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ByteArrayOutputStream affiche = new ByteArrayOutputStream();
        System.setOut(new PrintStream(affiche));

        Main.main(new String[0]);

        String texte = affiche.toString();
        // Passing the text as the message shows the whole output if the check fails.
        assertTrue(texte, texte.contains("Feb 14") && texte.contains("2027"));
    }
}
