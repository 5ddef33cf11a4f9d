/*
 * Mutable holder for invites, traiteur, lieuMariage and dateDuMariage, with plain getters and
 * setters and no validation.
 */
package mariage;

import java.util.Date;
import java.util.List;

public class Mariage {

    /**
     * Stored by reference as given; charge never sets it, so a loaded Mariage has null here.
     */
    private List<Personne> invites;
    private Personne traiteur;
    private String lieuMariage;
    /**
     * sauvegarde keeps only its day, month and year.
     */
    private Date dateDuMariage;

    /**
     * Every field stays null until its setter is called.
     */
    public Mariage() {

    }

    public List<Personne> getInvites() {
        return invites;
    }

    public void setInvites(List<Personne> invites) {
        this.invites = invites;
    }

    public Personne getTraiteur() {
        return traiteur;
    }

    public void setTraiteur(Personne traiteur) {
        this.traiteur = traiteur;
    }

    public String getLieuMariage() {
        return lieuMariage;
    }

    public void setLieuMariage(String lieuMariage) {
        this.lieuMariage = lieuMariage;
    }

    public Date getDateDuMariage() {
        return dateDuMariage;
    }

    public void setDateDuMariage(Date dateDuMariage) {
        this.dateDuMariage = dateDuMariage;
    }
}
