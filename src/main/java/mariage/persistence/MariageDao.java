/*
 * Contract to save a Mariage and load one back; charge takes no key.
 */
package mariage.persistence;

import mariage.Mariage;

public interface MariageDao {

    public void sauvegarde(Mariage mariage);
    public Mariage charge();
}
