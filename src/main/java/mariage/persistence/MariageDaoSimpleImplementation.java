/*
 * Saves a Mariage as a java.util.Properties file at a fixed path and rebuilds one from it.
 * sauvegarde writes the date as day-month-year text, the place, and the traiteur's toString.
 * charge reads those keys back, and retrouvePersonne splits the traiteur value at its first comma
 * into an integer age and prenomNom. Invites are neither written nor read.
 */
package mariage.persistence;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import mariage.Mariage;
import mariage.Personne;

public class MariageDaoSimpleImplementation implements MariageDao {

    public static final String filePath = "C:\\mariage.properties";


    @Override
    public void sauvegarde(Mariage mariage) {

        Properties props = new Properties();


        try {
            // date
            GregorianCalendar greg = new GregorianCalendar();
            greg.setTime(mariage.getDateDuMariage());
            // Calendar.MONTH is zero-based, hence +1: a MONTH of 2 is written as 3, with no zero
            // padding.
            props.setProperty("dateDuMariage", greg.get(Calendar.DAY_OF_MONTH)+"-"+(greg.get(Calendar.MONTH)+1)+"-"+greg.get(Calendar.YEAR));

            props.setProperty("lieuDuMariage", mariage.getLieuMariage());

            props.setProperty("traiteur", mariage.getTraiteur().toString());

            props.store(new BufferedOutputStream(new FileOutputStream(filePath)), "mariage.properties");
        } catch (IOException ex) {
            Logger.getLogger(MariageDaoSimpleImplementation.class.getName()).log(Level.SEVERE, null, ex);
            // Rethrown unchecked because the interface methods declare no exceptions.
            throw new UncheckedIOException(ex);
        }
    }

    @Override
    public Mariage charge() {
        Properties props = new Properties();

        try {
            props.load(new BufferedInputStream(new FileInputStream(filePath)));
        } catch (IOException ex) {
            Logger.getLogger(MariageDaoSimpleImplementation.class.getName()).log(Level.SEVERE, null, ex);
            throw new UncheckedIOException(ex);
        }

        // construction de la classe
        Mariage mariage = new Mariage();

        // lieu
        mariage.setLieuMariage(props.getProperty("lieuDuMariage"));

        // traiteur
        Personne traiteur = retrouvePersonne(props,"traiteur");

        mariage.setTraiteur(traiteur);

        // date au format jour-mois-annee
        String dateAsString = props.getProperty("dateDuMariage");
        // Expects the day-month-year text from sauvegarde; a missing key yields null and a
        // NullPointerException here.
        String[] dateParts = dateAsString.split("-");
        // Starts from the current moment, so only day, month and year are replaced and the time of
        // day stays current.
        GregorianCalendar greg = new GregorianCalendar();
        greg.set(Calendar.DAY_OF_MONTH, new Integer(dateParts[0]));
        // Undoes the +1 from sauvegarde: text 3 sets MONTH to 2.
        greg.set(Calendar.MONTH, new Integer(dateParts[1])-1);
        greg.set(Calendar.YEAR, new Integer(dateParts[2]));

        Date date = greg.getTime();
        
        mariage.setDateDuMariage(date);

        return mariage;
    }

    /**
     * Prends des props et retrouve une personne
     */
    private Personne retrouvePersonne(Properties props,String nomPersonne) throws NumberFormatException{
        Personne traiteur = new Personne();
        String chaineTraiteur = props.getProperty(nomPersonne);
        // For '35,rest' this is 'rest'; with no comma indexOf gives -1, and the age substring
        // below throws StringIndexOutOfBoundsException.
        String traiteurNomPrenom = chaineTraiteur.substring(chaineTraiteur.indexOf(",")+1);

        // mettre l'age

        String ageTraiteur = chaineTraiteur.substring(0,chaineTraiteur.indexOf(","));
        if(ageTraiteur!=null){
            // For '35,rest' the age is 35; non-numeric text throws NumberFormatException.
            traiteur.setAge(new Integer(ageTraiteur));
        }
        traiteur.setPrenomNom(traiteurNomPrenom);
        return traiteur;
    }

}
