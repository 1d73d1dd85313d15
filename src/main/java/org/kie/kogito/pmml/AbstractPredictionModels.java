/*
 * Parses PMML documents from the classpath and turns each model in them into a function from an
 * input map to an output map, kept in one static table by model name. init hands each top-level
 * model element to read, which switches on the tag and captures the parsed parameters in a lambda,
 * recursing into the segments of mining models. Predicates in the document become KiePMMLPredicate
 * objects, and first picks the earliest one that matches. All parsing happens at load time, so
 * getPredictionModel finds models only after init has run.
 */
package org.kie.kogito.pmml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import javax.xml.parsers.DocumentBuilderFactory;

import org.kie.pmml.api.enums.BOOLEAN_OPERATOR;
import org.kie.pmml.api.enums.OPERATOR;
import org.kie.pmml.commons.model.predicates.KiePMMLCompoundPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimplePredicate;
import org.kie.pmml.models.scorecard.model.KiePMMLAttribute;
import org.kie.pmml.models.scorecard.model.KiePMMLCharacteristic;
import org.kie.pmml.models.scorecard.model.KiePMMLCharacteristics;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class AbstractPredictionModels {

    /**
     * Shared by every instance and filled only by init; a model whose name is already present
     * replaces the earlier one, since put overwrites.
     */
    private static final Map<String, UnaryOperator<Map<String, Object>>> MODELS = new HashMap<>();

    // The parts of a PMML file beside its models
    private static final Set<String> NOT_MODELS = Set.of("Header", "MiningBuildTask", "DataDictionary", "TransformationDictionary", "Extension");

    protected static void init(String... pmmlFiles) {
        for (String pmmlFile : pmmlFiles) {
            // The paths are those of the machine that generated the code
            String fileName = pmmlFile.substring(pmmlFile.lastIndexOf('/') + 1);
            // The file is loaded from the classpath root by its bare name, so a/b/model.pmml
            // becomes /model.pmml; a name with no slash is used whole, since lastIndexOf returns
            // -1.
            try (InputStream in = AbstractPredictionModels.class.getResourceAsStream("/" + fileName)) {
                Element pmml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
                // Every element child of the root outside NOT_MODELS is read as a model, so any
                // other element there reaches the default branch of read and fails the load.
                for (Element model : children(pmml, null)) {
                    if (!NOT_MODELS.contains(model.getTagName())) {
                        MODELS.put(model.getAttribute("modelName"), read(model, ""));
                    }
                }
            } catch (Exception e) {
                // Any failure while opening, parsing or reading a model aborts init with the file
                // name, including a missing resource or an unsupported tag; models already stored
                // stay in the table.
                throw new IllegalStateException("Cannot read " + fileName, e);
            }
        }
    }

    public UnaryOperator<Map<String, Object>> getPredictionModel(String modelName) {
        return Optional.ofNullable(MODELS.get(modelName))
                .orElseThrow(() -> new IllegalArgumentException("No model named " + modelName));
    }

    // The path spells the model and those it is nested in, as the packages of compiled classes do
    private static UnaryOperator<Map<String, Object>> read(Element model, String parent) {
        String name = model.getAttribute("modelName");
        // A top-level model has an empty parent, so a scorecard named Card gets the path card; a
        // mining model named Mine passes its segments the parent mine.minesegmentation., so a Card
        // inside it gets mine.minesegmentation.card.
        String path = parent + name.toLowerCase();
        switch (model.getTagName()) {
            case "RegressionModel" -> {
                Element table = child(model, "RegressionTable");
                double intercept = Double.parseDouble(table.getAttribute("intercept"));
                Map<String, Double> coefficients = new LinkedHashMap<>();
                for (Element predictor : children(table, "NumericPredictor")) {
                    coefficients.put(predictor.getAttribute("name"), Double.valueOf(predictor.getAttribute("coefficient")));
                }
                String target = predicted(model);
                // The result is the intercept plus each coefficient times its input; intercept 1
                // with coefficients 2 and 3 on inputs 4 and 5 gives 1 + 8 + 15 = 24.
                return values -> {
                    double result = intercept;
                    for (Map.Entry<String, Double> coefficient : coefficients.entrySet()) {
                        // A missing key yields null, which is not a Number, so absence and a wrong
                        // type give the same message; inputs without a predictor are ignored.
                        if (!(values.get(coefficient.getKey()) instanceof Number input)) {
                            throw new IllegalArgumentException("Input " + coefficient.getKey() + " is not a number");
                        }
                        result += coefficient.getValue() * input.doubleValue();
                    }
                    return Map.of(target, result);
                };
            }
            case "TreeModel" -> {
                Function<Map<String, Object>, String> root = node(child(model, "Node"));
                String target = predicted(model);
                return values -> Map.of(target, root.apply(values));
            }
            case "Scorecard" -> {
                // A ServiceLoader provider is used when its class's package ends in this model's
                // path, and the first in load order wins; the leading dots make only whole
                // segments match, so path card matches a.card but not a.scard.
                KiePMMLCharacteristics characteristics = ServiceLoader.load(KiePMMLCharacteristics.class).stream()
                        .filter(provider -> ("." + provider.type().getPackageName()).endsWith("." + path))
                        .map(ServiceLoader.Provider::get).findFirst()
                        .orElseGet(() -> new KiePMMLCharacteristics(name, List.of(), characteristics(model)));
                String target = predicted(model);
                return values -> {
                    KiePMMLCharacteristics.Evaluation evaluation = characteristics.evaluate(values);
                    return Map.of(target, evaluation.score(), "reasonCodes", evaluation.reasonCodes());
                };
            }
            case "MiningModel" -> {
                Map<KiePMMLPredicate, UnaryOperator<Map<String, Object>>> segments = new LinkedHashMap<>();
                for (Element segment : children(child(model, "Segmentation"), "Segment")) {
                    List<Element> parts = children(segment, null);
                    segments.put(predicate(parts.get(0)), read(parts.get(1), path + "." + name.toLowerCase() + "segmentation."));
                }
                // The first segment whose predicate matches gets the whole input map; when none
                // matches, orElseThrow raises NoSuchElementException.
                return values -> first(segments, values).orElseThrow().apply(values);
            }
            default -> throw new IllegalArgumentException("Unsupported model " + model.getTagName());
        }
    }

    // The score of the node reached through the first child that matches, until none does
    private static Function<Map<String, Object>, String> node(Element node) {
        String score = node.getAttribute("score");
        Map<KiePMMLPredicate, Function<Map<String, Object>, String>> next = new LinkedHashMap<>();
        for (Element child : children(node, "Node")) {
            next.put(predicate(child(child, null)), node(child));
        }
        // If the root scores A and its only matching child scores B, and none of B's children
        // match, the result is B; if no child of the root matches, it is A.
        return values -> first(next, values).map(child -> child.apply(values)).orElse(score);
    }

    private static List<KiePMMLCharacteristic> characteristics(Element scorecard) {
        List<KiePMMLCharacteristic> characteristics = new ArrayList<>();
        for (Element characteristic : children(child(scorecard, "Characteristics"), "Characteristic")) {
            String name = characteristic.getAttribute("name");
            List<KiePMMLAttribute> attributes = new ArrayList<>();
            for (Element attribute : children(characteristic, "Attribute")) {
                attributes.add(KiePMMLAttribute.builder(name, List.of(), predicate(child(attribute, null)))
                        .withPartialScore(Double.parseDouble(attribute.getAttribute("partialScore"))).build());
            }
            characteristics.add(KiePMMLCharacteristic.builder(name, List.of(), attributes)
                    .withBaselineScore(Double.parseDouble(characteristic.getAttribute("baselineScore")))
                    .withReasonCode(characteristic.getAttribute("reasonCode")).build());
        }
        return characteristics;
    }

    private static KiePMMLPredicate predicate(Element predicate) {
        return switch (predicate.getTagName()) {
            // An AND of no predicates always matches
            case "True" -> KiePMMLCompoundPredicate.builder(List.of(), BOOLEAN_OPERATOR.AND).withKiePMMLPredicates(List.of()).build();
            // An underscore goes before each capital and the text is upper-cased, so lessOrEqual
            // becomes LESS_OR_EQUAL; an operator with no matching constant makes valueOf throw,
            // which fails init.
            case "SimplePredicate" -> KiePMMLSimplePredicate.builder(predicate.getAttribute("field"), List.of(),
                            OPERATOR.valueOf(predicate.getAttribute("operator").replaceAll("([A-Z])", "_$1").toUpperCase()))
                    .withValue(value(predicate.getAttribute("value"))).build();
            default -> throw new IllegalArgumentException("Unsupported predicate " + predicate.getTagName());
        };
    }

    /**
     * Text that parses as a double becomes a Double so numeric comparisons apply, for example 30
     * gives 30.0; anything else, such as AP, stays a String compared by equals.
     */
    private static Object value(String value) {
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static String predicted(Element model) {
        return children(child(model, "MiningSchema"), "MiningField").stream()
                .filter(field -> field.getAttribute("usageType").equals("predicted"))
                .map(field -> field.getAttribute("name")).findFirst().orElseThrow();
    }

    /**
     * Predicates are tried in map iteration order, which is document order for the LinkedHashMaps
     * built here; the result is empty when none match.
     */
    private static <T> Optional<T> first(Map<KiePMMLPredicate, T> choices, Map<String, Object> values) {
        return choices.entrySet().stream().filter(choice -> choice.getKey().evaluate(values)).map(Map.Entry::getValue).findFirst();
    }

    /**
     * With no such child, get(0) throws IndexOutOfBoundsException, which init reports as an
     * unreadable file.
     */
    private static Element child(Element parent, String tag) {
        return children(parent, tag).get(0);
    }

    // The child elements with the tag, or all of them where the tag is null
    private static List<Element> children(Element parent, String tag) {
        List<Element> children = new ArrayList<>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element element && (tag == null || element.getTagName().equals(tag))) {
                children.add(element);
            }
        }
        return children;
    }
}
