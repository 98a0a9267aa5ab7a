package at.ac.tuwien.dbai.ges.instances.transformer;

import at.ac.tuwien.dbai.ges.schema.WeightedDouble;
import at.ac.tuwien.dbai.ges.schema.WeightedIntSkill;
import at.ac.tuwien.dbai.ges.schema.WeightedInteger;
import at.ac.tuwien.dbai.ges.schema.WeightedTimePoint;
import at.ac.tuwien.dbai.ges.schema.WeightedTimeSpan;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Interface for transformer, e.g. classes which translate from custom schedule representation to XML document tree.
 */
public abstract class Transformer<T> {
  /**
   * Main transformation method. Has to create any formalization representation variables and build up XML document tree.
   */
  public abstract void transform();

  /**
   * This object is marshalled by getDocument, and its runtime class builds the JAXB context.
   */
  protected abstract T getRoot();

  /**
   * Dump XML document tree to string.
   * @return String containing XML document marshalled by JAXB
   */
  public String getDocument() {
    try {
      StringWriter writer = new StringWriter();
      JAXBContext context = JAXBContext.newInstance(getRoot().getClass());

      Marshaller marshaller = context.createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

      marshaller.marshal(getRoot(), writer);

      return writer.toString();
    } catch (JAXBException e) {
      e.printStackTrace();
      // On JAXB failure the stack trace is printed and an exception is thrown, so printToFile
      // writes no document to the file.
      throw new IllegalStateException("Error building XML document", e);
    }
  }

  /**
   * Write XML document tree to file.
   * @param fileName Target filename.
   */
  public void printToFile(String fileName) {
    try {
      String document = getDocument();
      PrintWriter writer = new PrintWriter(fileName);
      writer.println(document);
      writer.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static WeightedInteger transformInteger(int integer) {
    WeightedInteger result = new WeightedInteger();
    result.setValue(BigInteger.valueOf(integer));
    return result;
  }

  public static WeightedDouble transformDouble(double d) {
    WeightedDouble result = new WeightedDouble();
    result.setValue(d);
    return result;
  }

  public static WeightedDouble transformDoubleRound(double d, int roundingMode) {
    WeightedDouble result = new WeightedDouble();
    // BigDecimal.valueOf(d) uses the decimal form of d, so 2.345 with a half-up mode gives 2.35.
    // roundingMode is a BigDecimal rounding constant.
    result.setValue(BigDecimal.valueOf(d).setScale(2, roundingMode).doubleValue());
    return result;
  }

  public static WeightedTimeSpan transformTimeSpan(int timeSpan) {
    WeightedTimeSpan result = new WeightedTimeSpan();
    result.setValue(String.valueOf(timeSpan));
    return result;
  }

  public static WeightedTimeSpan transformTimeSpan(int timeSpan, double weight) {
    WeightedTimeSpan result = transformTimeSpan(timeSpan);
    result.setWeight(weight);
    return result;
  }

  /**
   * Turns minutes into "HH:MM" with a "days." prefix from one full day on: 1530 gives "1.01:30".
   * Expects non-negative input.
   */
  public static String transformTimePoint(int timePoint) {
    String value = "";
    if(timePoint >= 24 * 60) {
      value += timePoint / (24 * 60) + ".";
    }
    timePoint = timePoint % (24 * 60);
    return value + String.format("%02d:%02d", timePoint / 60, timePoint % 60);
  }

  public static WeightedTimePoint transformWeightedTimePoint(int timePoint) {
    WeightedTimePoint result = new WeightedTimePoint();
    result.setValue(transformTimePoint(timePoint));

    return result;
  }

  public static WeightedIntSkill transformIntSkill(int integer) {
    WeightedIntSkill intSkill = new WeightedIntSkill();
    intSkill.setValue(BigInteger.valueOf(integer));

    return intSkill;
  }

  public static WeightedIntSkill transformIntSkill(int integer, int skill) {
    WeightedIntSkill intSkill = transformIntSkill(integer);
    intSkill.setSkill("Sk" + skill);

    return intSkill;
  }
}
