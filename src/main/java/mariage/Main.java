/*
 * Loads a Mariage through the properties-file DAO and prints its dateDuMariage to standard output.
 */
package mariage;

import mariage.persistence.MariageDao;
import mariage.persistence.MariageDaoSimpleImplementation;

public class Main {

    public static void main(String [] args){
        MariageDao mariageDao = new MariageDaoSimpleImplementation();

        Mariage unAutreMariage = mariageDao.charge();
        System.out.println(unAutreMariage.getDateDuMariage());
    }

}
