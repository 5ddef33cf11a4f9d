/*
 * Exercises the file-backed marriage store in both directions: saving a sample marriage and
 * reading the file back as properties, loading a hand-written file, and the two failure paths.
 * Each failure must surface as an UncheckedIOException. The file at the store's fixed path is
 * deleted after every test, so the tests share no state.
 */
package mariage.persistence;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;

import mariage.Mariage;
import mariage.Personne;
import org.junit.After;
import org.junit.Test;

public class MariageDaoSimpleImplementationTest {

    private final File fichier = new File(MariageDaoSimpleImplementation.filePath);

    @After
    public void supprimeFichier() {
        fichier.delete();
    }

    private Mariage unMariage() {
        Personne traiteur = new Personne();
        traiteur.setAge(45);
        traiteur.setPrenomNom("Jean Dupont");
        Mariage mariage = new Mariage();
        // Calendar months start at zero, so FEBRUARY is 1, yet the saved file must read 14-2-2027
        // with a one-based month.
        mariage.setDateDuMariage(new GregorianCalendar(2027, Calendar.FEBRUARY, 14).getTime());
        mariage.setLieuMariage("Lyon");
        mariage.setTraiteur(traiteur);
        return mariage;
    }

    @Test
    public void sauvegardeEcritDateLieuEtTraiteur() throws IOException {
        new MariageDaoSimpleImplementation().sauvegarde(unMariage());

        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(fichier)) {
            props.load(in);
        }
        assertEquals("14-2-2027", props.getProperty("dateDuMariage"));
        assertEquals("Lyon", props.getProperty("lieuDuMariage"));
        // The traiteur line holds Personne.toString output, age then name.
        assertEquals("45,Jean Dupont", props.getProperty("traiteur"));
    }

    @Test
    public void chargeLitDateLieuEtTraiteur() throws IOException {
        Files.writeString(fichier.toPath(), "dateDuMariage=3-7-2028\nlieuDuMariage=Nantes\ntraiteur=52,Marie Martin\n");

        Mariage mariage = new MariageDaoSimpleImplementation().charge();

        GregorianCalendar greg = new GregorianCalendar();
        greg.setTime(mariage.getDateDuMariage());
        assertEquals(3, greg.get(Calendar.DAY_OF_MONTH));
        // The file's month 7 must come back as Calendar.JULY, whose value is 6.
        assertEquals(Calendar.JULY, greg.get(Calendar.MONTH));
        assertEquals(2028, greg.get(Calendar.YEAR));
        assertEquals("Nantes", mariage.getLieuMariage());
        assertEquals("52,Marie Martin", mariage.getTraiteur().toString());
    }

    @Test(expected = UncheckedIOException.class)
    public void sauvegardeSignaleUneEcritureImpossible() {
        // A directory at the file's path makes the write fail.
        fichier.mkdir();
        new MariageDaoSimpleImplementation().sauvegarde(unMariage());
    }

    @Test(expected = UncheckedIOException.class)
    public void chargeSignaleUnFichierAbsent() {
        // Makes sure the file is absent even if an earlier run left it behind.
        fichier.delete();
        new MariageDaoSimpleImplementation().charge();
    }
}
