/*
 * Checks annotated fields of an object by reflection and reports the outcome through an optional
 * callback. validate clears the shared error list, runs every declared field through checkField,
 * then notifyCallback sends either the collected messages or the object itself. validateField runs
 * the same per-field check for named fields only. Each failing field adds one formatted message
 * through addError, and a callback must be set before validation for any result to be delivered.
 */
package com.rentalia.views.validation2;

import com.rentalia.utils.XomeLog;
import com.rentalia.views.validation2.getters.Getter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.UtilityHelpers;

public class Validator {

  public static final String CVV_NO = "^[0-9]{3,4}$";

  public static final String ZIPCODE_REGEX = "^[0-9]{5}(?:-[0-9]{4})?$";

  public static final String EMAIL_REGEX = "[a-zA-Z0-9\\+\\.\\_\\%\\&\\*\\|\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+";

  public static final String PHONE_REGEX = "^((\\+?1\\s?)[\\s\\-]?)?((\\([0-9]{3}\\))|[0-9]{3})[\\s\\-]?[0-9]{3}[\\s\\-]?[0-9]{4}$";

  public static final String EMPTY_STRING = "";

  public static final String CREDIT_CARD_REGEX = "^(?:(?<visa>4[0-9]{12}(?:[0-9]{3})?)|(?<mastercard>5[1-5][0-9]{14})|(?<discover>6(?:011|5[0-9]{2})[0-9]{12}))$";

  public static final String NEW_PHONE_REGEX = "^[1-9][0-9]{2}-[0-9]{3}-[0-9]{4}$";


  // Checks whether the given string is a 3- or 4-digit CVV number.
  public static boolean isValidCVVNumber(String cvvNo) {
    // The pattern is compiled on every call, and a null input returns false before any matching is
    // attempted.
    Pattern pattern = Pattern.compile(CVV_NO);
    if (cvvNo == null) {
      return false;
    }
    return pattern.matcher(cvvNo).matches();
  }

  /**
   * Messages collected by checkField calls. validate clears this list but validateField does not,
   * so messages from earlier calls stay and are reported again.
   */
  public final ArrayList errors = new ArrayList();

  public Callback callback;

  public final void validateFields(Object obj)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException,
      InvocationTargetException {
    // getDeclaredFields returns only the fields declared on the object's own class, so fields
    // inherited from a superclass are not checked.
    Field[] fields = obj.getClass().getDeclaredFields();
    for (Field field : fields) {
      checkField(obj, field);
    }
    notifyCallback(obj);
  }

  public final synchronized void addError(String defaultMessage, String... params) {
    // The field name arrives as the format argument, so a template with one %s receives it. The
    // array cast spreads params as separate arguments.
    String error = String.format(defaultMessage, (Object[]) params);
    errors.add(error);
  }

  public final synchronized void notifyCallback(Object data) {
    if (callback != null) {
      // With no callback set, the result is dropped. A non-empty list means failure even if only
      // one field failed.
      if (errors.size() > 0) {
        callback.onFailure(errors);
      } else {
        callback.onSuccess(data);
      }
    }
  }

  public final void checkField(Object obj, Field field)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException,
      InvocationTargetException {
    field.setAccessible(true);
    Errors errors = field.isAnnotationPresent(Errors.class) ? field.getAnnotation(Errors.class)
        : null;
    if (field.isAnnotationPresent(Validate.class)) {
      Validate annotation = field.getAnnotation(Validate.class);

      Class<? extends Getter> getterClass = annotation.getter();
      // The getter class must have a public constructor taking (Object, Field). Otherwise
      // getConstructor throws NoSuchMethodException, which validate swallows.
      Getter getter =
          getterClass.asSubclass(Getter.class).getConstructor(Object.class, Field.class).newInstance(
              obj, field);
      String fieldValue = UtilityHelpers.concatObject(EMPTY_STRING, getter.get());

      String fieldName = annotation.name().equals(EMPTY_STRING) ? field.getName()
          : annotation.name();

      Class<?> type = annotation.type();

      String regex = annotation.regex();

      int minLength = annotation.minLength();

      int maxLength = annotation.maxLength();

      boolean required = annotation.required();

      // Checks run in a fixed order, and the first failure adds one message and returns, so each
      // field yields at most one error. An @Errors annotation on the field replaces each default
      // message.
      if(!type.isAssignableFrom(field.getType())){
        addError(errors == null ? Errors.DEFAULT_TYPE : errors.type(), fieldName);
        return;
      }
      // A value whose text is "null", "0" or "" counts as missing. This test does not trim, so "
      // " passes and goes on to the length and regex checks.
      if (required && (fieldValue.equals("null") || fieldValue.equals("0") || fieldValue.equals(EMPTY_STRING))) {
        addError(errors == null ? Errors.DEFAULT_REQUIRED : errors.required(), fieldName);
        return;
      }
      if (!required && fieldValue.trim().length() == 0) {
        return;
      }
      // A bound of -1 disables that length check. For example, minLength 5 with value "123"
      // (length 3) adds the min message.
      if (minLength != -1 && fieldValue.length() < minLength) {
        addError(errors == null ? Errors.DEFAULT_MIN : errors.min(), fieldName);
        return;
      }
      if (maxLength != -1 && fieldValue.length() > maxLength) {
        addError(errors == null ? Errors.DEFAULT_MAX : errors.max(), fieldName);
        return;
      }
      // String.matches requires the whole value to match the pattern, not just a substring.
      if (!regex.equals(EMPTY_STRING) && !fieldValue.matches(regex)) {
        addError(errors == null ? Errors.DEFAULT_REGEX : errors.regex(), fieldName);
      }
    }
  }

  public void validate(Object obj) {
    if (obj == null) {
      return;
    }
    errors.clear();
    try {
      validateFields(obj);
    } catch (NoSuchMethodException
        | InvocationTargetException
        | InstantiationException
        | IllegalAccessException ignored) {
    }
  }

  /**
   * The loop sits inside the try, so the first name not declared on the class makes
   * getDeclaredField throw and stops processing. In that case the callback is not notified and
   * only the message is logged.
   */
  public void validateField(Object obj, String... fieldNames) {
    try {
      for (String fieldName : fieldNames) {
        checkField(obj, obj.getClass().getDeclaredField(fieldName));
      }
      notifyCallback(obj);
    } catch (Exception e) {
      XomeLog.e("Validator", e.getMessage());
    }
  }

  public void validate(Object obj, Callback callback) {
    setCallback(callback);
    validate(obj);
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  public interface Callback {
    void onFailure(List<String> errors);

    void onSuccess(Object data);
  }
}
