/*
 * Holds an age and a full name, exposed only through toString as a comma-joined pair.
 */
package mariage;

public class Personne {

    private int age;
    private String prenomNom;

    public Personne() {

    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setPrenomNom(String prenomNom) {
        this.prenomNom = prenomNom;
    }

    /**
     * Format lu par MariageDaoSimpleImplementation : age,prenom nom
     */
    @Override
    public String toString() {
        // Age 45 and "Jean Dupont" give "45,Jean Dupont".
        return age + "," + prenomNom;
    }
}
