package model;

/**
 * The result of a part's initialization.
 */
public interface InitResult {
}
